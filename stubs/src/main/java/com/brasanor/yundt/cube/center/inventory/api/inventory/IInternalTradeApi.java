package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IInternalTradeApi {
    RestResponse<Void> addBatchInternalTrade(List<InternalTradeReqDto> list);

    RestResponse<Void> removeInternalTrade(InternalTradeReqDto internalTradeReqDto);

    RestResponse<Void> modifyInternalTrade(InternalTradeReqDto internalTradeReqDto);
}
