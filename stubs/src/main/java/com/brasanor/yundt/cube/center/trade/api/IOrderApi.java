package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrderApi {
    RestResponse<Void> cancelByOrder(String param, CancelReqDto cancelReqDto);

    RestResponse<Void> addOrderReturnEo(OrderReqDto orderReqDto);
}
