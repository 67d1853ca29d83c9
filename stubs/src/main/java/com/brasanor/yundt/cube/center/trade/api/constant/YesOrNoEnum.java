package com.brasanor.yundt.cube.center.trade.api.constant;

/** Stand-in for a constant of the platform trade center (outside code): yes or no. */
public enum YesOrNoEnum {
    YES("1", 1),
    NO("0", 0);

    private final String code;
    private final Integer type;

    YesOrNoEnum(String code, Integer type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public Integer getType() {
        return type;
    }
}
