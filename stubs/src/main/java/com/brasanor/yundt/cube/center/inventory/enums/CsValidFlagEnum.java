package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code): valid flags. */
public enum CsValidFlagEnum {
    ENABLE("1", "启用"),
    DISABLE("0", "禁用");

    private final String code;
    private final String desc;

    CsValidFlagEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
