package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;

/** Stand-in for the platform identity center's verification-code API (outside code); answered by the centers' stand-in. */
public interface IVerifyCodeApi {

    /** Whether the code sent for uniqueId matches; type is the kind of code (2: mobile). */
    RestResponse<Boolean> checkVerifyCode(String code, String uniqueId, Integer type);
}
