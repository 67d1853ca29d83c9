package com.brasanor.yundt.cube.center.trade.api.constants;

/** Stand-in for a constant of the platform trade center's API (outside code). */
public enum OptTypeEnum {

    ORDER_CUSTOMER_AUDIT("ORDER_CUSTOMER_AUDIT", "客户审核");

    private final String type;

    private final String name;

    OptTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
