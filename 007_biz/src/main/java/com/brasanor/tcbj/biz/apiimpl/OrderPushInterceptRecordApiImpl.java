/*
 * Records an order push interception by passing the request DTO to the intercept record service
 * and returning the Long it produces inside a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IOrderPushInterceptRecordApi;
import com.brasanor.tcbj.api.dto.request.OrderPushInterceptRecordReqDto;
import com.brasanor.tcbj.biz.service.IOrderPushInterceptRecordService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单推送拦截记录 服务实现类
 * </p>
 *
 */
@Service
public class OrderPushInterceptRecordApiImpl implements IOrderPushInterceptRecordApi {

    @Resource
    private IOrderPushInterceptRecordService orderPushInterceptRecordService;

    @Override
    public RestResponse<Long> add(OrderPushInterceptRecordReqDto reqDto) {
        // reqDto reaches the service without any checks at this layer.
        return new RestResponse<>(orderPushInterceptRecordService.add(reqDto));
    }
}
