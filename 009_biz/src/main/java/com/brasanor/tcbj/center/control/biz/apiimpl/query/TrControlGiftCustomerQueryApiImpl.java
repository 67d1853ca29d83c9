/*
 * Handles gift-customer queries as a thin adapter: the id lookup and the paged search both call
 * straight into the customer service and wrap what it returns in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftCustomerRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlGiftCustomerQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlGiftCustomerService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlGiftCustomer 查询服务接口实现
 * </p>
 */
@Service
public class TrControlGiftCustomerQueryApiImpl implements ITrControlGiftCustomerQueryApi {

    @Resource
    private ITrControlGiftCustomerService trControlGiftCustomerService;


    @Override
    public RestResponse<TrControlGiftCustomerRespDto> queryById(Long giftCustomerId) {
        // The response body is whatever the service returns, so a missing record shows up here
        // only in the way that service reports it.
        return new RestResponse<>(trControlGiftCustomerService.queryById(giftCustomerId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlGiftCustomerRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(trControlGiftCustomerService.queryByPage(queryDtoString,pageNum,pageSize));
    }
}
