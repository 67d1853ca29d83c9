package com.brasanor.yundt.cube.center.payment.dto.exception;

/** Stand-in for an exception of the platform payment center (outside code): a request that failed its checks. */
public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
