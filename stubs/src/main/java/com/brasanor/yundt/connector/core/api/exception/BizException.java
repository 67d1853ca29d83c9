package com.brasanor.yundt.connector.core.api.exception;

/** Stand-in for the platform connector's business exception (outside code): an error code and message. */
public class BizException extends RuntimeException {

    private final String code;

    public BizException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
