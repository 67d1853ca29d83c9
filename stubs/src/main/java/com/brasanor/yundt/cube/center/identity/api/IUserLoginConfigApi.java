package com.brasanor.yundt.cube.center.identity.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IUserLoginConfigApi {
    RestResponse<String> putUserLoginConfig(Long param, UserLoginConfigReqDto userLoginConfigReqDto);
}
