package com.brasanor.yundt.cube.center.trade.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum DeliveryCancelTypeEnum {
    NOT_CANCLE("NOT_CANCLE");

    private final String type;

    DeliveryCancelTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
