package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;

import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerTypeQueryApi {

    RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(List<Long> ids);


    RestResponse<List<CustomerTypeRespDto>> queryAllSimpleCustomerType(Integer param);



    RestResponse<CustomerTypeRespDto> queryById(Long param);
}
