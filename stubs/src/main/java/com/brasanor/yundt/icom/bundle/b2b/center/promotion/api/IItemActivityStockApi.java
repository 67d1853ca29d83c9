package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api;

import com.brasanor.rest.RestResponse;
import java.util.List;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;

/** Stand-in for an API of the platform promotion center (outside code). */
public interface IItemActivityStockApi {

    /** The ids of the activities open to the customer. */
    RestResponse<List<Long>> validateTargetCustomersAndMallType(TargetCustomerReqDto reqDto);
}
