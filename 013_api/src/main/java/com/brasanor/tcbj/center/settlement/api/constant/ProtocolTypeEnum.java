/*
 * Lists protocol categories, each with a String code identical to its constant name, so getCode()
 * returns the same text as the enum's name() for YHXY and VERSION1.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 协议类别
 */
public enum ProtocolTypeEnum {
    YHXY("YHXY", "用户协议"),
    VERSION1("VERSION1", "第一版协议");

    private final String code;
    private final String name;

    ProtocolTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
