package com.yunxi.dg.base.center.basicdata.api.query;

import com.brasanor.rest.RestResponse;
import com.yunxi.dg.base.center.basicdata.dto.request.PcpRegionReqDto;
import com.yunxi.dg.base.center.basicdata.dto.response.PcpRegionRespDto;
import java.util.List;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPcpRegionQueryApi {
    RestResponse<PcpRegionRespDto> queryByCode(String param);

    RestResponse<List<PcpRegionRespDto>> queryByList(PcpRegionReqDto pcpRegionReqDto);
}
