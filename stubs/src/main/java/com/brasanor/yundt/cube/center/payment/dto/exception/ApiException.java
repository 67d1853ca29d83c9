package com.brasanor.yundt.cube.center.payment.dto.exception;

/** Stand-in for an exception of the platform payment center (outside code): a failed call, with an error code. */
public class ApiException extends RuntimeException {

    private String errorCode;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
