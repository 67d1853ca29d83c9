package com.brasanor.yundt.cube.center.inventory.api.cs.external.eas;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsEasApi {
    RestResponse<Void> generatePlannedOrderExposed(CsInPlannedOrderGenerateExposedReqDto csInPlannedOrderGenerateExposedReqDto);

    RestResponse<Void> generateRetreatOrder(CsOutPlannedOrderGenerateReqDto csOutPlannedOrderGenerateReqDto);
}
