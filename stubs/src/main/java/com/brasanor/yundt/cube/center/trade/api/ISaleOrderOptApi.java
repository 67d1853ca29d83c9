package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CspUpdateEasOrderReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISaleOrderOptApi {
    RestResponse<Void> cancelOrder(Long param, String param2);

    RestResponse<Void> cspUpdateEasOrderNo(CspUpdateEasOrderReqDto cspUpdateEasOrderReqDto);
}
