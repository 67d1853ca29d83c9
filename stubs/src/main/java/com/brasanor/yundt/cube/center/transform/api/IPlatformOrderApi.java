package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IPlatformOrderApi {
    RestResponse<Void> invalidPlatformOrderByPlatform(String param);
}
