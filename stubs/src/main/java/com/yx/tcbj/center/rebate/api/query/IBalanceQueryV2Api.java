package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.dto.response.BalanceExtRespDto;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IBalanceQueryV2Api {

    RestResponse<PageInfo<BalanceExtRespDto>> queryBalanceByPage(BalanceQueryReqDto balanceQueryReqDto, Integer num, Integer num2);
}
