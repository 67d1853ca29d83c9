package com.brasanor.yundt.cube.center.transform.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum PlatformExceptionCode {
    NORMAL_EXCEPTION,
    QUERY_ORDER_INFO_ADDRESS_CODE_NULL,
    QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_0,
    QUERY_ORDER_INFO_ADDRESS_CODE_WRONG_1;

    public BizException buildBizException(String message, String detail) {
        return new BizException(name(), message + (detail == null ? "" : ": " + detail));
    }

    public BizException buildBizException(String message) {
        return new BizException(name(), message);
    }
}
