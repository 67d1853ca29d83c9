/*
 * Serves distributor customer lookups: one customer by distribution code, two list queries on the
 * same request DTO, and a paged store query. Each method delegates to the injected customer
 * service and wraps the result in a new RestResponse. Only the store query prepares its input,
 * turning a JSON filter string into a request DTO.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.tcbj.biz.service.CustomerDistributorsService;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 经销商客户查询
 *
 */
@Service
public class CustomerDistributorsQueryApiImpl implements ICustomerDistributorsQueryApi {

    @Resource
    private CustomerDistributorsService customerService;

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByDistributionCode(String distributionCode) {
        return new RestResponse<>(customerService.queryCustomerByDistributionCode(distributionCode));
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryCustomer(CustomerExtReqDto customerReqDto) {
        // Takes the same request type as queryCustomerList but returns CustomerExtRespDto rows,
        // while that method returns CustomerRespDto.
        return new RestResponse<>(customerService.queryCustomer(customerReqDto));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerList(CustomerExtReqDto customerReqDto) {
        return new RestResponse<>(customerService.queryCustomerList(customerReqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerStoreResponseDto>> queryCustomerStorePage(String filter, Integer pageNum, Integer pageSize) {
        // A null filter yields an empty request with no criteria; otherwise fastjson maps the JSON
        // fields onto CustomerStoreReqDto.
        CustomerStoreReqDto customerStoreReqDto = filter == null ? new CustomerStoreReqDto() : JSON.parseObject(filter, CustomerStoreReqDto.class);
        // Paging is passed to the service beside the DTO rather than set on it.
        return new RestResponse<>(customerService.queryCustomerStorePage(customerStoreReqDto, pageNum, pageSize));
    }
}
