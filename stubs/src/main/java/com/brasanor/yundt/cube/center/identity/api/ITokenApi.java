package com.brasanor.yundt.cube.center.identity.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;

/** Stand-in for the platform identity center's token API (outside code); answered by the centers' stand-in. */
public interface ITokenApi {

    /** Logs a user in; the data holds the user id and the token. */
    RestResponse<SsoRespDto> ssoLogin(UserLoginReqDto userLoginReqDto);

    /** Drops the tokens of the user with this id. */
    RestResponse<Void> deleteToken(String userId);
}
