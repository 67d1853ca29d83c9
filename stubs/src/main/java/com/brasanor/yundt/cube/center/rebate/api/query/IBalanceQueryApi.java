package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBalanceQueryApi {
    RestResponse<PageInfo<BalanceRespDto>> queryBalanceByPage(BalanceQueryReqDto balanceQueryReqDto, Integer pageNum, Integer pageSize);
}
