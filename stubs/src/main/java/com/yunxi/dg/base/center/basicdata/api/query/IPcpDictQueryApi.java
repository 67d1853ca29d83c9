package com.yunxi.dg.base.center.basicdata.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPcpDictQueryApi {
    RestResponse<DictDto> queryByGroupCodeAndCode(String param, String param2);
}
