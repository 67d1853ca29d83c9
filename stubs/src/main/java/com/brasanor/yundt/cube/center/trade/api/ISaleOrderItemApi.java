package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderItemReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISaleOrderItemApi {
    RestResponse<Void> modifySaleOrderItem(SaleOrderItemReqDto saleOrderItemReqDto);
}
