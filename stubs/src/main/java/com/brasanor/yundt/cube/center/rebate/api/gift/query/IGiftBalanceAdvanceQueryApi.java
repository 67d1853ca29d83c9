package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceAdvanceListRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IGiftBalanceAdvanceQueryApi {

    RestResponse<PageInfo<BalanceAdvanceListRespDto>> queryPage(BalanceAdvanceQueryReqDto balanceAdvanceQueryReqDto);
}
