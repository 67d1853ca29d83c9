package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPcpItemApi {
    RestResponse<Void> modifyPcpItem(PcpItemReqDto pcpItemReqDto);
}
