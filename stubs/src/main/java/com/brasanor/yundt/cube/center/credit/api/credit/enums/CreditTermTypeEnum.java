package com.brasanor.yundt.cube.center.credit.api.credit.enums;

import java.util.Objects;

/** Stand-in for a constant of the platform credit center's API (outside code). */
public enum CreditTermTypeEnum {

    ;

    private final Integer type;

    private final String desc;

    CreditTermTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static CreditTermTypeEnum getType(Integer type) {
        for (CreditTermTypeEnum e : values()) {
            if (Objects.equals(e.type, type)) {
                return e;
            }
        }
        return null;
    }
}
