package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Objects;

/** Stand-in for a constant of the platform inventory center (outside code): states of a planned order. */
public enum CsPlannedOrderStatusEnum {
    CANCEL("CANCEL", "CANCEL");

    private final String code;
    private final String desc;

    CsPlannedOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }



    public static CsPlannedOrderStatusEnum getByCode(String param) {
        for (CsPlannedOrderStatusEnum e : values()) {
            if (Objects.equals(e.code, param)) {
                return e;
            }
        }
        return null;
    }
}
