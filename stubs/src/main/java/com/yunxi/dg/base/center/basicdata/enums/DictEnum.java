package com.yunxi.dg.base.center.basicdata.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum DictEnum {
    STRING_CHECK_CONFIG("STRING_CHECK_CONFIG", "STRING_CHECK_CONFIG");

    private final String code;

    private final String groupCode;

    DictEnum(String code, String groupCode) {
        this.code = code;
        this.groupCode = groupCode;
    }

    public String getCode() {
        return code;
    }

    public String getGroupCode() {
        return groupCode;
    }
}
