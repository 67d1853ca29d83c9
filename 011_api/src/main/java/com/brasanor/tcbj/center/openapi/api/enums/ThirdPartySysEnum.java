/*
 * Third-party systems, with a single constant MDM whose code is "MDM" and which carries a
 * description.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 第三方系统
 */
public enum ThirdPartySysEnum {

    MDM("MDM", "主数据平台");

    private String code;
    private String desc;

    ThirdPartySysEnum(String code, String desc) {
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
