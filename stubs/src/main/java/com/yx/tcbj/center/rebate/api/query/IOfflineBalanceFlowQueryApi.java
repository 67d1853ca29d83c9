package com.yx.tcbj.center.rebate.api.query;

import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceFlowRespDto;
import com.github.pagehelper.PageInfo;
import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceFlowReqDto;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IOfflineBalanceFlowQueryApi {

    RestResponse<PageInfo<OfflineBalanceFlowRespDto>> queryByFlowPage(OfflineBalanceFlowReqDto offlineBalanceFlowReqDto);

    RestResponse<PageInfo<OfflineBalanceFlowRespDto>> queryByPage(String str, Integer num, Integer num2);
}
