/*
 * Maps order trade status codes to Chinese display names. fromCode finds a constant by its code,
 * and toCode and toName build on it to check a code or turn it into a label.
 */
package com.brasanor.tcbj.biz.enums;

import lombok.Getter;

@Getter
public enum OrderTradeStatusEnum2 {
    DRAFT("DRAFT", "草稿"),
    WAIT_PAY("WAIT_PAY", "待支付"),
    WAIT_CS_AUDIT("WAIT_CS_AUDIT", "待业务审核"),
    WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT", "待财务审核"),
    /**
     * The code string differs from the constant name, so fromCode("WAIT_DELIVERY") returns null
     * while fromCode("WAIT_OUT_STORAGE") returns this constant.
     */
    WAIT_DELIVERY("WAIT_OUT_STORAGE", "待发货"),
    ALL_DELIVERY("ALL_DELIVERY", "已发货"),
    WAIT_RECEIVE("WAIT_RECEIVE", "待签收"),
    CONFIRM("CONFIRM", "已完成"),
    CANCEL("CANCEL", "已取消"),
    CLOSE("CLOSE", "已关闭"),
    ;

    private final String code;
    private final String name;

    OrderTradeStatusEnum2(String code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * Scans values() in order; a null or unknown code matches nothing, since equals(null) is
     * false, and the method returns null.
     */
    public static OrderTradeStatusEnum2 fromCode(String type) {
        for (OrderTradeStatusEnum2 typeEnum : OrderTradeStatusEnum2.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String type) {
        OrderTradeStatusEnum2 newEnum = OrderTradeStatusEnum2.fromCode(type);
        // A known code comes back as itself, so "CANCEL" gives "CANCEL" while "X" gives null.
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String type) {
        OrderTradeStatusEnum2 newEnum = OrderTradeStatusEnum2.fromCode(type);
        // An unknown code falls back to the input, so "X" gives "X".
        return newEnum == null ? type : newEnum.getName();
    }

}
