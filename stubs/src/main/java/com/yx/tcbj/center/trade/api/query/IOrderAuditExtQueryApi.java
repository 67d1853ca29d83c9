package com.yx.tcbj.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.trade.api.dto.response.OrderAuditDetailRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrderAuditExtQueryApi {
    RestResponse<List<OrderAuditDetailRespDto>> queryList(List<String> list);
}
