package com.brasanor.yundt.cube.center.trade.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum SaleOrderLevelEnum {
    MAIN(0),
    ORIGINAL(1);

    private final Integer type;

    SaleOrderLevelEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
