package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPcpOrderApi {
    RestResponse<Void> addPcpYyjOrderProcess(List<PcpOrderReqDto> list);

    RestResponse<Void> abolishPcpOrder(PcpOrderReqDto pcpOrderReqDto);

    RestResponse<Void> cancelPlatformOrder(PlatformOrderCancelReqDto platformOrderCancelReqDto);
}
