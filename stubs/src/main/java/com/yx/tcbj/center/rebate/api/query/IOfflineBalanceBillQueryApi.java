package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillQueryReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillRespDto;

/** Stand-in for the platform rebate center's offline balance bill query API (outside code); answered by the centers' stand-in. */
public interface IOfflineBalanceBillQueryApi {

    RestResponse<OfflineBalanceBillRespDto> queryById(Long id);

    RestResponse<PageInfo<OfflineBalanceBillRespDto>> queryByPage(OfflineBalanceBillQueryReqDto queryReqDto);
}
