package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum StoreAreaLevelEnum {

    PROVINCE(1, "省"),
    CITY(2, "市"),
    DISTRICT(3, "区");

    private final Integer code;

    private final String name;

    StoreAreaLevelEnum(Integer code, String name) {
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
