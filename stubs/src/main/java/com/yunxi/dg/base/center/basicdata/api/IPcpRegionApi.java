package com.yunxi.dg.base.center.basicdata.api;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.basicdata.dto.request.PcpRegionReqDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPcpRegionApi {
    RestResponse<Void> batchOperation(List<PcpRegionReqDto> list);
}
