package com.brasanor.yundt.module.trade.api.enums;

import java.util.Objects;

/** Stand-in for a constant of the platform trade module's API (outside code). */
public enum DeliverMethodEnum {

    SELLER_DELIVERY(1, "商家发货"),
    FACTORY_DELIVERY(2, "厂家发货"),
    DOOR_DELIVERY(3, "送货上门");

    private final Integer key;

    private final String desc;

    DeliverMethodEnum(Integer key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public Integer getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public static DeliverMethodEnum enumOfKey(Integer key) {
        for (DeliverMethodEnum e : values()) {
            if (Objects.equals(e.key, key)) {
                return e;
            }
        }
        return null;
    }
}
