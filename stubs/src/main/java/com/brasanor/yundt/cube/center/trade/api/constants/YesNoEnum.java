package com.brasanor.yundt.cube.center.trade.api.constants;

/** Stand-in for a constant of the platform trade center (outside code): yes or no. */
public enum YesNoEnum {
    YES(1, "是"),
    NO(0, "否");

    private final Integer value;
    private final String desc;

    YesNoEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
