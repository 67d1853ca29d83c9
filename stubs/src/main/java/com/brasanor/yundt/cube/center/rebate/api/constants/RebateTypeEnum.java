package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/** Stand-in for a constant of the platform rebate center's API (outside code): the change types of a rebate balance. */
public enum RebateTypeEnum {

    MANUAL_REBATE(1, "手工返利"),
    ORDER_USE(2, "订单使用"),
    CANCEL(3, "订单取消"),
    FAILURE(4, "失效");

    private final Integer code;

    private final String desc;

    RebateTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static RebateTypeEnum getByCode(Integer code) {
        for (RebateTypeEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
