package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerQueryApi {

    RestResponse<List<CustomerRespDto>> queryCustomerRespDto(List<Long> shopIds);

    RestResponse<CustomerRespDto> queryByCode(String code);

    RestResponse<CustomerRespDto> queryById(Long id);

    RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPost(CustomerSearchReqDto reqDto, Integer pageNum, Integer pageSize);
}
