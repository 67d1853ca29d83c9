package com.brasanor.yundt.cube.center.user.api.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;

/** Stand-in for a utility of the platform user center's API (outside code): unwraps a response. */
public final class RestUtil {

    private RestUtil() {
    }

    /** The data of a response whose result code is "0"; otherwise a BizException with its code and message. */
    public static <T> T checkResponse(RestResponse<T> response) {
        if (response == null) {
            throw new BizException("-1", "no response");
        }
        if (!RestResponse.SUCCESS_CODE.equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return response.getData();
    }
}
