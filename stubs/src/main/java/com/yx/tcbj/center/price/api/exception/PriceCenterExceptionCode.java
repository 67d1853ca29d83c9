package com.yx.tcbj.center.price.api.exception;

import com.brasanor.exceptions.BizException;

/** Stand-in for the platform price center's error codes (outside code): each throws itself as a BizException. */
public enum PriceCenterExceptionCode {

    ORG_ID_NOT_EXIST("PRICE_ORG_ID_NOT_EXIST", "组织ID不存在");

    private final String code;
    private final String msg;

    PriceCenterExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void throwException() {
        throw new BizException(code, msg);
    }
}
