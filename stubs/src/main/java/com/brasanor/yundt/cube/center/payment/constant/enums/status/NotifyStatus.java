package com.brasanor.yundt.cube.center.payment.constant.enums.status;

/** Stand-in for a status of the platform payment center's orders (outside code): the constants its callers use. */
public enum NotifyStatus {
    NONE("NONE");

    private final String status;

    NotifyStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
