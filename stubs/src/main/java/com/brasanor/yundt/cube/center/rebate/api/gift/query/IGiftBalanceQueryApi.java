package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceListRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IGiftBalanceQueryApi {

    RestResponse<PageInfo<BalanceListRespDto>> queryPage(BalanceQueryReqDto balanceQueryReqDto);


    RestResponse<BalanceDetailRespDto> queryByCustomerId(BalanceQueryReqDto balanceQueryReqDto);
}
