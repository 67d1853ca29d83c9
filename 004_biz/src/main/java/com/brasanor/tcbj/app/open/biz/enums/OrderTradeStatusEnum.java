/*
 * Defines order trade status codes with display labels, kept in final fields; fromCode resolves a
 * raw status string to a constant, and toCode and toName build on it to filter a code or render
 * its label.
 */
package com.brasanor.tcbj.app.open.biz.enums;

public enum OrderTradeStatusEnum {

    // 草稿
    DRAFT("DRAFT", "草稿"),
    // 待支付
    WAIT_PAY("WAIT_PAY", "待支付"),
    // 部分支付
    PART_PAY("PART_PAY", "部分支付"),
    // 完成支付
    PAYED("PAYED", "完成支付"),
    // 待业务审核
    WAIT_CS_AUDIT("WAIT_CS_AUDIT", "待业务审核"),
    // 待财务审核
    WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT", "待财务审核"),
    // 待发货
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    // 部分发货
    PART_DELIVERY("PART_DELIVERY", "部分发货"),
    // 已发货
    ALL_DELIVERY("ALL_DELIVERY", "已发货"),
    // 待发货
    WAIT_OUT_STORAGE("WAIT_OUT_STORAGE", "待发货"),
    // 部分出库
    PART_OUT_STORAGE("PART_OUT_STORAGE", "部分出库"),
    // 已出库
    ALL_OUT_STORAGE("ALL_OUT_STORAGE", "已出库"),
    // 部分签收
    PART_CONFIRM("PART_CONFIRM", "部分签收"),
    // 已签收
    CONFIRM("CONFIRM", "已签收"),
    // 已取消
    CANCEL("CANCEL", "已取消"),
    //审核通过
    AUDIT_SUCCESS("AUDIT_SUCCESS", "审核通过"),
    //审核不通过
    AUDIT_FAIL("AUDIT_FAIL", "审核不通过"),
    //已完成
    FINISH("FINISH", "已完成"),
    //待签收
    WAIT_RECEIVE("WAIT_RECEIVE", "待签收"),
    //已关闭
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
     * Returns null rather than throwing for an unknown or null status, so callers must null-check
     * the result.
     */
    public static OrderTradeStatusEnum fromCode(String status) {
        for (OrderTradeStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * A match returns a code equal to the input, so this acts as a membership check:
     * toCode("PAYED") gives "PAYED", while toCode("paid") gives null.
     */
    public static String toCode(String status) {
        OrderTradeStatusEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * Falls back to the raw input when no constant matches, so toName("UNKNOWN") returns
     * "UNKNOWN"; WAIT_DELIVERY and WAIT_OUT_STORAGE share one label, so the output cannot tell
     * them apart.
     */
    public static String toName(String status) {
        OrderTradeStatusEnum newEnum = fromCode(status);
        return newEnum == null? status : newEnum.getName();
    }

}
