package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;

import java.util.List;
import java.util.Map;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerAreaQueryApi {

    RestResponse<List<String>> queryAllParentCode(ParentAreCodeReqDto reqDto);

    RestResponse<CustomerAreaTreeRespDto> queryForSubTree(CustomerAreaSubTreeReqDto reqDto);

    /** Area names by area code. */
    RestResponse<Map<String, String>> queryAreaNameMapByCode(List<String> areaCodes);


    RestResponse<List<CustomerAreaRespDto>> queryForList(CustomerAreaListReqDto customerAreaListReqDto);



    RestResponse<String> queryAreaNameByCode(List<String> list);
}
