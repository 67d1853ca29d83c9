package com.brasanor.yundt.cube.center.inventory.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum InternalTradeStatusEnum {
    UNDER_WAY("UNDER_WAY"),
    WAIT("WAIT");

    private final String code;

    InternalTradeStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
