package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.github.pagehelper.PageInfo;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPlatformOrderPcpExtendQueryApi {
    RestResponse<PageInfo<PlatformOrderPcpExtendRespDto>> queryByPage(String param, Integer param2, Integer param3);
}
