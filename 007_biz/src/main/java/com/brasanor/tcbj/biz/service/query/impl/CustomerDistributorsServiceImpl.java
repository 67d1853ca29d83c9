/*
 * Looks up distributor customers by passing each request straight to CsCustomerDas. The lookups
 * are by distribution code, by an extended query in two result shapes, and as a paged store list,
 * with no logic of the class's own between caller and DAS.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.tcbj.api.dto.request.CustomerExtReqDto;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.api.dto.response.CustomerExtRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.tcbj.biz.service.CustomerDistributorsService;
import com.brasanor.tcbj.dao.das.CsCustomerDas;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description 经销商查询
 */
@Service
public class CustomerDistributorsServiceImpl implements CustomerDistributorsService {

    @Resource
    private CsCustomerDas customerDas;

    @Override
    public CustomerRespDto queryCustomerByDistributionCode(String distributionCode) {
        return customerDas.queryCustomerByDistributionCode(distributionCode);
    }

    /**
     * Takes the same request type as queryCustomerList; the two differ only in the DAS method
     * called and the result type.
     */
    @Override
    public List<CustomerExtRespDto> queryCustomer(CustomerExtReqDto customerReqDto) {
        return customerDas.queryCustomer(customerReqDto);
    }

    @Override
    public List<CustomerRespDto> queryCustomerList(CustomerExtReqDto customerReqDto) {
        return customerDas.queryCustomerList(customerReqDto);
    }

    /**
     * The paging arguments are passed separately from the filter DTO, and the DAS's PageInfo is
     * returned unchanged.
     */
    @Override
    public PageInfo<CustomerStoreResponseDto> queryCustomerStorePage(CustomerStoreReqDto customerStoreReqDto, Integer pageNum, Integer pageSize) {
        return customerDas.queryCustomerStorePage(customerStoreReqDto, pageNum, pageSize);
    }
}
