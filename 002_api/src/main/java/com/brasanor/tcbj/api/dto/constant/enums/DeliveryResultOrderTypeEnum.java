/*
 * Gives the direction of a delivery result order as short string keys, "in" for RECEIVE and "out"
 * for DELIVERY, each with a display value. There is no lookup from key to constant.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Direction of delivery result orders.
 */
public enum DeliveryResultOrderTypeEnum {
    RECEIVE("in", "收货"),
    DELIVERY("out", "发货");

    private final String key;
    private final String value;

    DeliveryResultOrderTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
