/*
 * Defines trade-level order states, each with a code and a display name, plus exact-match lookup
 * helpers. WAIT_DELIVERY and WAIT_OUT_STORAGE share one display name, so a display name cannot be
 * turned back into a single code.
 */
package com.brasanor.tcbj.biz.enums;

/**
 * @description 订单状态枚举
 */
public enum OrderTradeStatusEnum {

    // 订单状态定义
    DRAFT("DRAFT", "草稿"),
    WAIT_PAY("WAIT_PAY", "待支付"),
    PART_PAY("PART_PAY", "部分支付"),
    PAYED("PAYED", "完成支付"),
    WAIT_CS_AUDIT("WAIT_CS_AUDIT", "待业务审核"),
    WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT", "待财务审核"),
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    PART_DELIVERY("PART_DELIVERY", "部分发货"),
    ALL_DELIVERY("ALL_DELIVERY", "已发货"),
    WAIT_OUT_STORAGE("WAIT_OUT_STORAGE", "待发货"),
    PART_OUT_STORAGE("PART_OUT_STORAGE", "部分出库"),
    ALL_OUT_STORAGE("ALL_OUT_STORAGE", "已出库"),
    PART_CONFIRM("PART_CONFIRM", "部分签收"),
    CONFIRM("CONFIRM", "已签收"),
    CANCEL("CANCEL", "取消"),
    AUDIT_SUCCESS("AUDIT_SUCCESS", "审核通过"),
    AUDIT_FAIL("AUDIT_FAIL", "审核不通过"),
    FINISH("FINISH", "已完成"),
    WAIT_RECEIVE("WAIT_RECEIVE", "待签收"),
    CLOSE("CLOSE", "已关闭");

    private final String code;
    private final String name;

    OrderTradeStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the first constant whose code equals status, or null when none does, which includes
     * a null status.
     */
    public static OrderTradeStatusEnum fromCode(String status) {
        for (OrderTradeStatusEnum typeEnum : OrderTradeStatusEnum.values()) {
            if (typeEnum.getCode().equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String status) {
        // Gives back the code only when it is known: "PAYED" stays "PAYED" while "payed" gives
        // null.
        OrderTradeStatusEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String status) {
        OrderTradeStatusEnum newEnum = fromCode(status);
        // Unknown codes pass through as they are instead of becoming null.
        return newEnum == null ? status : newEnum.getName();
    }

}
