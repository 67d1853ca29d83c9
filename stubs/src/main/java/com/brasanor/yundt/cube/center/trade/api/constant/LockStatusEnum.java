package com.brasanor.yundt.cube.center.trade.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum LockStatusEnum {
    LOCK("LOCK");

    private final String type;

    LockStatusEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
