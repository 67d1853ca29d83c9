package com.brasanor.yundt.cube.center.rebate.api.query;

import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogQueryReqDto;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IRebateUseLogQueryApi {

    RestResponse<PageInfo<RebateUseLogExtRespDto>> queryRebateUseLogByPage(RebateUseLogQueryReqDto rebateUseLogQueryReqDto);
}
