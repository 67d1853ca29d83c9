/*
 * Change types of a rebate balance detail, keyed by Integer 1 to 4 (manual rebate, order use,
 * order cancel, failure). The key is read through getType, and no lookup exists.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Change types of the rebate balance details.
 */
public enum RebateTypeEnum {
    MANUAL_REBATE(1, "手工返利"),
    ORDER_USE(2, "订单使用"),
    CANCEL(3, "订单取消"),
    FAILURE(4, "失效");

    private final Integer type;
    private final String desc;

    RebateTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
