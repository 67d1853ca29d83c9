package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBalanceQueryApi {
    RestResponse<Void> queryBalanceByPage(BalanceQueryReqDto balanceQueryReqDto, Integer param, Integer param2);
}
