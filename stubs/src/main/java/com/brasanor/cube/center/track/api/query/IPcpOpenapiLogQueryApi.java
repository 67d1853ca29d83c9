/* Stand-in for the track center's API (outside code); answered by the centers' stand-in. */
package com.brasanor.cube.center.track.api.query;

import com.brasanor.cube.center.track.api.dto.response.PcpSystemApiLogRespDto;
import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;

public interface IPcpOpenapiLogQueryApi {

    /** A page of system API log records matching the filter (JSON of PcpSystemApiLogReqDto). */
    RestResponse<PageInfo<PcpSystemApiLogRespDto>> queryPcpSystemApiLogPage(String filter, Integer pageNum, Integer pageSize);
}
