package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ITokenApi {
    RestResponse<Void> deleteToken(String param);
}
