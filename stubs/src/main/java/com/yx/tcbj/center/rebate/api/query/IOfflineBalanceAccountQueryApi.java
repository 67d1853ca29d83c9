package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceAccountRespDto;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IOfflineBalanceAccountQueryApi {

    RestResponse<PageInfo<OfflineBalanceAccountRespDto>> queryByPage(String str, Integer num, Integer num2);


    RestResponse<OfflineBalanceAccountRespDto> queryByCustomerId(Long param);
}
