package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import java.util.List;

/** Stand-in for the platform customer center's API (outside code); answered by the centers' stand-in. */
public interface ICustomerCheckRelationQueryApi {

    RestResponse<List<CustomerCheckRelationRespDto>> queryByStoreIds(CustomerCheckRelationReqDto customerCheckRelationReqDto);
}
