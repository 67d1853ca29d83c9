package com.brasanor.yundt.cube.center.price.api.constants;

/** Stand-in for a constant of the platform price center's API (outside code). */
public enum PriceModelSetTypeEnum {

    DIRECT_SET(1, "直接定价");

    private final Integer code;

    private final String name;

    PriceModelSetTypeEnum(Integer code, String name) {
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
