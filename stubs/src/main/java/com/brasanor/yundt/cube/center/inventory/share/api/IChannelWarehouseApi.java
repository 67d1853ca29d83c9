package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IChannelWarehouseApi {
    RestResponse<ChannelWarehouseRespDto> queryByWarehouseCode(String param);
}
