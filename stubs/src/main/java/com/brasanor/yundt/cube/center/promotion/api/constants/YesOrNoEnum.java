package com.brasanor.yundt.cube.center.promotion.api.constants;

/** Stand-in for a constant of the platform promotion center's API (outside code). */
public enum YesOrNoEnum {

    YES(1, "是"),
    NO(0, "否");

    private final Integer code;

    private final String value;

    YesOrNoEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
