/*
 * Exposes customer distribution lookups under /v1/customer/distribution by handing each call to
 * another ICustomerDistributorsQueryApi implementation. Every method passes its arguments
 * unchanged and returns that implementation's RestResponse as is, so no validation, mapping or
 * error handling happens here.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping({"/v1/customer/distribution"})
@RestController
public class CustomerDistributorsRest implements ICustomerDistributorsQueryApi {

    // Injected by @Resource, which matches on the field name before falling back to type. The
    // controller is itself an ICustomerDistributorsQueryApi, so this name decides which bean the
    // calls reach.
    @Resource
    private ICustomerDistributorsQueryApi customerDistributorsQueryApi;

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByDistributionCode(String distributionCode) {
        return customerDistributorsQueryApi.queryCustomerByDistributionCode(distributionCode);
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryCustomer(CustomerExtReqDto customerReqDto) {
        return this.customerDistributorsQueryApi.queryCustomer(customerReqDto);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerList(CustomerExtReqDto customerReqDto) {
        return this.customerDistributorsQueryApi.queryCustomerList(customerReqDto);
    }

    @Override
    public RestResponse<PageInfo<CustomerStoreResponseDto>> queryCustomerStorePage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and the paging values go through untouched, and no default is applied
        // here when pageNum or pageSize is null.
        return this.customerDistributorsQueryApi.queryCustomerStorePage(filter, pageNum, pageSize);
    }
}
