package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceAddReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBalanceApi {
    RestResponse<Void> addBalance(BalanceAddReqDto balanceAddReqDto);
}
