package com.brasanor.yundt.cube.center.payment.constant;

/** Stand-in for the platform payment center's error codes (outside code): the message of a code, here the code itself. */
public final class ErrorCode {

    private ErrorCode() {
    }

    public static String getErrorMsg(String code) {
        return code;
    }
}
