package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderClosedReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsInPlannedOrderApi {
    RestResponse<Void> closedOrder(CsInPlannedOrderClosedReqDto csInPlannedOrderClosedReqDto);
}
