package com.brasanor.yundt.cube.center.trade.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum EasVerifyStatusEnum {
    YES("YES");

    private final String type;

    EasVerifyStatusEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
