package com.yx.tcbj.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.ReturnsQuotaAccountReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IReturnsQuotaAccountApi {
    RestResponse<Void> addReturnsQuotaAccount(ReturnsQuotaAccountReqDto returnsQuotaAccountReqDto);

    RestResponse<String> addAllAccount();
}
