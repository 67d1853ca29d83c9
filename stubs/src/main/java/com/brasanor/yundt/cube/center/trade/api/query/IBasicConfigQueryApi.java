package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IBasicConfigQueryApi {
    RestResponse<BasicConfigRespDto> queryConfigByOrgIdAndCode(Long param, BasicConfigEnum basicConfigEnum);
}
