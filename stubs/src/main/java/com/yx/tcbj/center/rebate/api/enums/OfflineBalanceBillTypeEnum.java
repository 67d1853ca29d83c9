package com.yx.tcbj.center.rebate.api.enums;

/** Stand-in for an enum of the platform rebate center's API (outside code): the type of an offline balance bill. */
public enum OfflineBalanceBillTypeEnum {

    RECEIPT(1, "收款"),
    REFUND(2, "退款");

    private final Integer code;
    private final String name;

    OfflineBalanceBillTypeEnum(Integer code, String name) {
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
