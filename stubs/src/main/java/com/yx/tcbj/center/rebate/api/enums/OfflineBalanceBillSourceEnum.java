package com.yx.tcbj.center.rebate.api.enums;

/** Stand-in for an enum of the platform rebate center's API (outside code): where an offline balance bill comes from. */
public enum OfflineBalanceBillSourceEnum {

    ORDER_OFF_SUBMIT(1, "订单线下提交"),
    ALTERNATE_REFUND(2, "隔天退款");

    private final Integer code;
    private final String name;

    OfflineBalanceBillSourceEnum(Integer code, String name) {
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
