package com.brasanor.yundt.cube.center.credit.api.credit.enums;

import java.util.Objects;

/** Stand-in for a constant of the platform credit center's API (outside code). */
public enum QuotaTypeEnum {

    NORMAL(1, "常规额度"),
    TEMPORARY(2, "临时额度");

    private final Integer code;

    private final String name;

    QuotaTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static QuotaTypeEnum fromName(String name) {
        for (QuotaTypeEnum e : values()) {
            if (Objects.equals(e.name, name)) {
                return e;
            }
        }
        return null;
    }
}
