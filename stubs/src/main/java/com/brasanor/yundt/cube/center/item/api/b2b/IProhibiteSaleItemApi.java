package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;

/** Stand-in for the platform item center's API (outside code); answered by the centers' stand-in. */
public interface IProhibiteSaleItemApi {

    RestResponse<Object> batchOptProhibiteSaleItem(BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto);
}
