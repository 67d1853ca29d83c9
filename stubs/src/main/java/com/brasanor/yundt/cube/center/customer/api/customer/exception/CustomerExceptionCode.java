package com.brasanor.yundt.cube.center.customer.api.customer.exception;

/** Stand-in for a constant of the platform customer center (outside code): error codes of the customer center. */
public enum CustomerExceptionCode {
    CUSTOMER_NON_EXIST("CUSTOMER_NON_EXIST", "客户不存在");

    private final String code;
    private final String msg;

    CustomerExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
