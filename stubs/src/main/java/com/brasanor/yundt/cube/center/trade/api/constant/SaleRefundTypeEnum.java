package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Objects;

/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum SaleRefundTypeEnum {
    SPECIAL("SPECIAL");

    private final String code;

    SaleRefundTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static SaleRefundTypeEnum enumOf(String param) {
        for (SaleRefundTypeEnum e : values()) {
            if (Objects.equals(e.code, param)) {
                return e;
            }
        }
        return null;
    }
}
