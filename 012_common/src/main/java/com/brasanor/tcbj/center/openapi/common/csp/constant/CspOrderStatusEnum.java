/*
 * A fixed set of order status events. Each constant pairs a machine code with a Chinese label for
 * display.
 */
package com.brasanor.tcbj.center.openapi.common.csp.constant;

/**
 * csp订单状态事件
 */
public enum CspOrderStatusEnum {

    /**
     * This is the only constant. Its code financialAudit marks an order as financially audited.
     */
    FINANCIAL_AUDIT("financialAudit", "已财审");

    private String type;
    private String desc;

    CspOrderStatusEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
