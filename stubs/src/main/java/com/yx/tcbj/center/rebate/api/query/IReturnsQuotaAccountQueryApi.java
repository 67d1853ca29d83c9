package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IReturnsQuotaAccountQueryApi {
    RestResponse<ReturnsQuotaAccountRespDto> queryByCustomerId(Long param);
}
