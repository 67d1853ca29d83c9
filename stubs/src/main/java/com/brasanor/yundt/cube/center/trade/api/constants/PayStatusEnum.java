package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Objects;

/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum PayStatusEnum {
;

    private final String msg;

    PayStatusEnum(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public static PayStatusEnum getByName(String param) {
        for (PayStatusEnum e : values()) {
            if (Objects.equals(e.msg, param)) {
                return e;
            }
        }
        return null;
    }
}
