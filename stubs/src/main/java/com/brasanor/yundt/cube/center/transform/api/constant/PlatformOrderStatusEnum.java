package com.brasanor.yundt.cube.center.transform.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum PlatformOrderStatusEnum {
    CANCEL("CANCEL"),
    SUBMIT("SUBMIT");

    private final String code;

    PlatformOrderStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
