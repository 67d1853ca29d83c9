package com.brasanor.yundt.cube.center.payment.constant;

/** Stand-in for the platform payment center's constants (outside code): only those its callers read. */
public final class PayConstant {

    /** Request attributes left out when a request is signed. */
    public static final String[] ENCRYPT_SIGN_EXCLUDE_ATTR = {"sign"};

    private PayConstant() {
    }
}
