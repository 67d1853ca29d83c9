package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/** Stand-in for a constant of the platform credit center's API (outside code). */
public enum EntityTypeEnum {

    CUSTOMER(1, "客户");

    private final Integer code;

    private final String name;

    EntityTypeEnum(Integer code, String name) {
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
