package com.brasanor.yundt.cube.center.trade.api.constants.tob;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum ReturnOrderCreateModeEnum {
    FROM_MANUAL_SKU("FROM_MANUAL_SKU");

    private final String type;

    ReturnOrderCreateModeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
