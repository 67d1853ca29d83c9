/*
 * Maps order status codes to display names and back. The lookups compare codes exactly, so case
 * matters: "wait_out" and "WAIT_OUT" are separate constants.
 */
package com.brasanor.tcbj.biz.enums;

import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatus;

/**
 * @description 订单状态枚举
 */
public enum OrderStatusEnum implements SaleOrderStatus {

    // 订单状态定义
    WAIT_CHECK("WAIT_CHECK", "待确认"),
    WAIT_PICK("WAIT_PICK", "待配货"),
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    COMPLETE("COMPLETE", "已完成"),
    RECEIVED("RECEIVED", "已签收"),
    CANCEL("CANCEL", "已取消"),
    FINISH("FINISH", "已完结"),
    SPLIT("SPLIT", "被拆分"),
    CANCELING("CANCELING", "取消中"),
    OBSOLETE("OBSOLETE", "已作废"),
    WAIT_CUSTOMER_AUDIT("WAIT_CUSTOMER_AUDIT", "待客服审核"),
    WAIT_BUSINESS_AUDIT("WAIT_BUSINESS_AUDIT", "待商务审核"),
    COMPLETEED("COMPLETEED", "已完成"),
    HANG_UP("HANG_UP", "挂起"),
    wait_out("wait_out", "待出库"),
    WAIT_AUDIT("WAIT_AUDIT", "待审核"),
    WAIT_OUT("WAIT_OUT", "待出库");

    private final String code;
    private final String name;

    OrderStatusEnum(String code, String name) {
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
     * Scans every constant and returns null for an unknown or null status rather than throwing.
     */
    public static OrderStatusEnum fromCode(String status) {
        for (OrderStatusEnum typeEnum : OrderStatusEnum.values()) {
            if (typeEnum.getCode().equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String status) {
        // Returns the input code unchanged when it names a constant and null otherwise, so it
        // works as a membership check; toCode("hang_up") is null.
        OrderStatusEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String status) {
        // Falls back to the raw input, so toName("X") returns "X" and toName(null) returns null.
        OrderStatusEnum newEnum = fromCode(status);
        return newEnum == null ? status : newEnum.getName();
    }

}
