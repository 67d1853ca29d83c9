package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IAfterSalesTobApi {
    RestResponse<String> auditReturnRefactor(String param, ReturnAuditReqDto returnAuditReqDto);

    RestResponse<Void> rejectAuditOrder(String param, ReturnAuditReqDto returnAuditReqDto);
}
