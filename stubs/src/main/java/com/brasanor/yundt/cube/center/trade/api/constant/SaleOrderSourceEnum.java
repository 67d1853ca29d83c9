package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Objects;

/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum SaleOrderSourceEnum {
;

    public static SaleOrderSourceEnum enumOf(Integer param) {
        return null;
    }

    public static String getDesc() {
        return null;
    }
}
