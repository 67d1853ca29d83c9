package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsDeliveryResultOrderApi {
    RestResponse<Void> updateExtension(CsDeliveryResultOrderUpdateReqDto csDeliveryResultOrderUpdateReqDto);
}
