package com.brasanor.yundt.cube.center.trade.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum RefundStatusEnum {
    INIT("INIT");

    private final String name;

    RefundStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
