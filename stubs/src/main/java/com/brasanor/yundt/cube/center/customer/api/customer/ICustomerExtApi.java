package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerExtApi {

    RestResponse<Object> update(CustomerReqDto customerReqDto);

    RestResponse<CustomerAddResultDto> add(CustomerReqDto customerReqDto);
}
