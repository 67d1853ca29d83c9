package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;

/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ISecurityApi {
    RestResponse<Void> resetPasswordByAdmin(Long param, String param2);
}
