package com.yx.tcbj.center.rebate.api.enums;

/** Stand-in for an enum of the platform rebate center's API (outside code): the business behind an offline balance bill. */
public enum OfflineBalanceBusinessEnum {

    BUSINESS_ORDER(1, "订单业务"),
    ORDER_REFUND(2, "订单退款");

    private final Integer code;
    private final String name;

    OfflineBalanceBusinessEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
