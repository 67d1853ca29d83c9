/* Stand-in for the maker's framework: unwraps a RestResponse, failing on a result code other than "0". */
package com.brasanor.mj.biz.commons.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;

public final class RestResponseHelper {

    private RestResponseHelper() {
    }

    public static <T> T extractData(RestResponse<T> response) {
        checkOrThrow(response);
        return response.getData();
    }

    public static void checkOrThrow(RestResponse<?> response) {
        if (response == null) {
            throw new BizException("-1", "no response");
        }
        if (!RestResponse.SUCCESS_CODE.equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
    }
}
