/*
 * Lists eight trade types of the gift balance statement, each with a status code equal to its
 * constant name and a display description. The code is read through getStatus, not getCode, and no
 * reverse lookup exists, so a stored code must be compared with getStatus.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Trade types of the gift balance statement.
 */
public enum GiftBalanceStatementTradeTypeEnum {
    ORDER_GIFT("ORDER_GIFT", "订单赠品"),
    GIVE_RETURN("GIVE_RETURN", "赠品退还"),
    ADVANCE_GRANT("ADVANCE_GRANT", "提前授权"),
    ADVANCE_RETURN("ADVANCE_RETURN", "提前授权归还"),
    ORDER_REDUCE("ORDER_REDUCE", "退货扣减"),
    MANUAL_IMPORT("MANUAL_IMPORT", "手工导入"),
    ORDER_DEDUCT("ORDER_DEDUCT", "订单扣减"),
    ORDER_RETURN("ORDER_RETURN", "订单退回");

    private final String status;
    private final String desc;

    GiftBalanceStatementTradeTypeEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
