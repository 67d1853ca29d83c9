package com.brasanor.yundt.cube.center.inventory.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum SendBackBizTypeEnum {
    E3("E3");

    private final String code;

    SendBackBizTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
