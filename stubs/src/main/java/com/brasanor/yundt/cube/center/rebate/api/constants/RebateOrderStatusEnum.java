/*
 * Has no constants, so getByCode returns null for every code.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/** Stand-in for a constant of the platform rebate center's API (outside code). */
public enum RebateOrderStatusEnum {

    ;

    private final Integer code;

    private final String desc;

    RebateOrderStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static RebateOrderStatusEnum getByCode(Integer code) {
        for (RebateOrderStatusEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
