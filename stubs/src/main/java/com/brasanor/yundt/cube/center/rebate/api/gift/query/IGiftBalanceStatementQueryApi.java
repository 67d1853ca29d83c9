package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IGiftBalanceStatementQueryApi {

    RestResponse<PageInfo<BalanceStatementListRespDto>> queryPage(BalanceStatementQueryReqDto balanceStatementQueryReqDto);
}
