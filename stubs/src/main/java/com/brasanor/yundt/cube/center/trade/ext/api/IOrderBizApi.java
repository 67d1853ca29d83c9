package com.brasanor.yundt.cube.center.trade.ext.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrderBizApi {
    RestResponse<Void> auditOrder(String param, OrderAuditReqDto orderAuditReqDto);
}
