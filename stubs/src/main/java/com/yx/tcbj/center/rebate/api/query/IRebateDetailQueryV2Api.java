package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.dto.response.RebateDetailExtRespDto;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IRebateDetailQueryV2Api {

    RestResponse<PageInfo<RebateDetailExtRespDto>> queryRebateDetailByPage(RebateDetailQueryReqDto rebateDetailQueryReqDto, Integer num, Integer num2);
}
