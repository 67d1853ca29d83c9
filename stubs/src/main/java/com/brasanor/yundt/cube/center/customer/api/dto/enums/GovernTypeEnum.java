package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum GovernTypeEnum {

    AREA(1, "区域"),
    STORE(2, "药店"),
    BLACKLIST(3, "黑名单"),
    STOREPARENT(4, "连锁总部");

    private final Integer code;

    private final String name;

    GovernTypeEnum(Integer code, String name) {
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
