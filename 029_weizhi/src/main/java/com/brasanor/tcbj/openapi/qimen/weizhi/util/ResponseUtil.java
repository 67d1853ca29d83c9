/*
 * Turns a RestResponse into its payload for callers, so failures surface as a BizException
 * carrying the server's own result code and message.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.util;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.exception.BizException;

public class ResponseUtil {

    public static <T> T check(RestResponse<T> restResponse) {

        // 结果码为"0"时返回数据，否则抛出业务异常
        if (restResponse.getResultCode().equals("0")) {
            return restResponse.getData();
        } else {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
    }
}
