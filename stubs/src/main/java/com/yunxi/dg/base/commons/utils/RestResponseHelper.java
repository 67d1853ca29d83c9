package com.yunxi.dg.base.commons.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;

/** Stand-in for a helper of the platform base commons library (outside code): the data of a response. */
public class RestResponseHelper {

    /** The response's data; a null response gives null, a failed one throws a BizException with its code and message. */
    public static <T> T extractData(RestResponse<T> response) {
        if (response == null) {
            return null;
        }
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return response.getData();
    }
}
