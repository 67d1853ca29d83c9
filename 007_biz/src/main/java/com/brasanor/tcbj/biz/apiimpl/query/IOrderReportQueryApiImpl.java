/*
 * Looks up orders together with their status by order number, and refuses to reach
 * IOrderReportService when the request holds no numbers.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrderAndStatusRespDto;
import com.brasanor.tcbj.api.query.IOrderReportQueryApi;
import com.brasanor.tcbj.biz.service.query.IOrderReportService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 订单报表
 */
@Service("orderReportQueryApiImpl")
public class IOrderReportQueryApiImpl implements IOrderReportQueryApi {

    @Resource
    private IOrderReportService orderReportService;
    /**
     * 根据订单号查询信息
     *
     * @param orderNos
     * @return 订单信息
     */
    @Override
    public RestResponse<List<OrderAndStatusRespDto>> queryByOrderNos(List<String> orderNos) {
        // CollectionUtils.isEmpty is true for both null and an empty list. In either case the
        // service is never called, and the response is built with the no-argument constructor and
        // carries no list.
        if (CollectionUtils.isEmpty(orderNos)) {
            return new RestResponse<>();
        }
        return new RestResponse<List<OrderAndStatusRespDto>>(orderReportService.queryByOrderNos(orderNos));
    }
}
