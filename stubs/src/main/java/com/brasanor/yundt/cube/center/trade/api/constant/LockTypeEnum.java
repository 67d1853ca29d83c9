package com.brasanor.yundt.cube.center.trade.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum LockTypeEnum {
    CSP_CANCEL("CSP_CANCEL");

    private final String type;

    LockTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
