package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerRelationQueryApi {
    RestResponse<CustomerRelationRespDto> queryByCustomer(Long param);
}
