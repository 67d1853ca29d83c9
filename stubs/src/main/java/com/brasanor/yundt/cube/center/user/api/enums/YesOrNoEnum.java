package com.brasanor.yundt.cube.center.user.api.enums;

/** Stand-in for a constant of the platform user center's API (outside code). */
public enum YesOrNoEnum {

    YES(1, "是", 1),
    NO(0, "否", 0);

    private final Integer code;

    private final String value;

    private final Integer status;

    YesOrNoEnum(Integer code, String value, Integer status) {
        this.code = code;
        this.value = value;
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public Integer getStatus() {
        return status;
    }



    public static Boolean isYes(Object param) {
        return YES.getCode().equals(param);
    }
}
