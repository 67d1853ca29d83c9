/*
 * Contract for customer lookups: one customer by distribution code, two list queries built from
 * the same request, and a paged query of customer stores.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of CustomerDistributors (see CustomerDistributorsServiceImpl).
 * </p>
 */
public interface CustomerDistributorsService {

    CustomerRespDto queryCustomerByDistributionCode(String distributionCode);

    /**
     * Takes the same request as queryCustomerList but answers extended DTOs instead of plain
     * CustomerRespDto.
     */
    List<CustomerExtRespDto> queryCustomer(CustomerExtReqDto customerReqDto);

    List<CustomerRespDto> queryCustomerList(CustomerExtReqDto customerReqDto);

    /**
     * Paging comes as separate pageNum and pageSize arguments rather than inside the request DTO.
     */
    PageInfo<CustomerStoreResponseDto> queryCustomerStorePage(CustomerStoreReqDto customerStoreReqDto, Integer pageNum, Integer pageSize);
}
