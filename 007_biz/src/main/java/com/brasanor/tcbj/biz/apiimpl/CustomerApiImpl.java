/*
 * Serves the customer full-area query by passing the request unchanged to CustomerService and
 * wrapping its result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.customer.CustomerService;
import com.brasanor.tcbj.api.biz.customer.ICustomerApi;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaReq;
import com.brasanor.tcbj.api.biz.customer.dto.QueryCustomerFullAreaResp;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户应用实现类: the full area (province, city, district) of customers, from CustomerService.
 */
@Service
public class CustomerApiImpl implements ICustomerApi {

    @Resource
    private CustomerService customerService;

    @Override
    public RestResponse<QueryCustomerFullAreaResp> queryCustomerFullArea(QueryCustomerFullAreaReq req) {
        // There is no try or catch here, so any exception from CustomerService reaches the caller
        // instead of a RestResponse.
        return new RestResponse<>(customerService.queryCustomerFullArea(req));
    }
}
