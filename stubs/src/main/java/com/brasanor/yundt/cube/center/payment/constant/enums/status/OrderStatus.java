package com.brasanor.yundt.cube.center.payment.constant.enums.status;

/** Stand-in for a status of the platform payment center's orders (outside code): the constants its callers use. */
public enum OrderStatus {
    PROCESS("PROCESS");

    private final String status;

    OrderStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
