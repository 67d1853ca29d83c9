package com.brasanor.yundt.cube.center.customer.api.customer.query;

import java.util.List;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.rest.RestResponse;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerStatusQueryApi {

    RestResponse<List<CustomerStatusRespDto>> queryByList(String str);
}
