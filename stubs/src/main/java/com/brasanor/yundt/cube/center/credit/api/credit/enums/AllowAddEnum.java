package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/** Stand-in for a constant of the platform credit center's API (outside code). */
public enum AllowAddEnum {

    NO(0, "否"),
    YES(1, "是");

    private final Integer code;

    private final String name;

    AllowAddEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
