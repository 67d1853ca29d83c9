package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerApi {
    RestResponse<Void> update(CustomerReqDto customerReqDto);

    RestResponse<Long> add(CustomerReqDto customerReqDto);
}
