package com.brasanor.yundt.cube.center.trade.ext.api.constants;

/** Stand-in for a constant of the platform trade center's API (outside code): a to-B order's trade status. */
public enum OrderBizStatusTobEnum {
    WAIT_PAY("WAIT_PAY", "待支付"),
    WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT", "待财务审核");

    private final String code;
    private final String name;

    OrderBizStatusTobEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
