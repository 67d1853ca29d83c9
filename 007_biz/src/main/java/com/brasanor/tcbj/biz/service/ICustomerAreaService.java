/*
 * Contract for customer areas: a paged query, a read by id, the areas of one customer, a flat
 * list, all sub codes and a tree, the last three built from request DTOs.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of CustomerArea (see CustomerAreaServiceImpl).
 * </p>
 */
public interface ICustomerAreaService {

    /**
     * Paging comes as a String filter with pageNum and pageSize.
     */
    PageInfo<CustomerAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    CustomerAreaRespDto queryById(Long id);

    List<CustomerAreaRespDto> queryAreaByCustomerId(Long customerId);

    List<CustomerAreaRespDto> queryForList(CustomerAreaListReqDto customerAreaListReqDto);

    /**
     * Answers only code Strings, from the same request type as queryForList.
     */
    List<String> querySubCodeAll(CustomerAreaListReqDto customerAreaListReqDto);

    /**
     * Answers CustomerAreaTreeRespDto entries rather than flat area DTOs.
     */
    List<CustomerAreaTreeRespDto> queryForTree(CustomerAreaTreeReqDto customerAreaTreeReqDto);
}
