package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerExtV3Api {
    RestResponse<Void> update(CustomerReqExtDto customerReqExtDto);
}
