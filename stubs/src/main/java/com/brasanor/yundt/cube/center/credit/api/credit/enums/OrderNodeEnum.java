package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/** Stand-in for an enum of the platform credit center's API (outside code). */
public enum OrderNodeEnum {

    CANCEL_ORDER("CANCEL_ORDER", "取消订单");

    private final String type;
    private final String desc;

    OrderNodeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
