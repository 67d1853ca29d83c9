package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICustomerRelationApi {
    RestResponse<Void> addBatchCustomerRelation(List<CustomerRelationReqDto> list);

    RestResponse<Void> replenishCustomerRelation(List<String> list);
}
