package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPayApi {
    RestResponse<String> modifyPayMethod(String param, PayMethodReqDto payMethodReqDto);
}
