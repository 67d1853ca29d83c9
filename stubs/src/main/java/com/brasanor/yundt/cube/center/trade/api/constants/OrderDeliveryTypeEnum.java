package com.brasanor.yundt.cube.center.trade.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum OrderDeliveryTypeEnum {
    FACTORY(0),
    SELLER(1);

    private final Integer type;

    OrderDeliveryTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
