package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsDeliveryResultOrderQueryApi {
    RestResponse<CsDeliveryResultOrderRespDto> queryByDocumentNo(String param);
}
