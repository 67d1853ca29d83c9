package com.yunxi.dg.base.commons.enums;

/** Stand-in for a constant of the platform base commons library (outside code): enabled or disabled. */
public enum EnableDisableEnum {
    ENABLE("1", "启用"),
    DISABLE("0", "禁用");

    private final String code;
    private final String desc;

    EnableDisableEnum(String code, String desc) {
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
