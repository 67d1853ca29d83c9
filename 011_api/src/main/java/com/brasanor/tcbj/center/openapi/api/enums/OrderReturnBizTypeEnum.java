/*
 * Return business types; the single constant REFUND_AND_RETURN carries the code "RETURN_BASE".
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 退换类型
 */
public enum OrderReturnBizTypeEnum {

    /**
     * The code differs from the constant name, so match on getCode(), not name().
     */
    REFUND_AND_RETURN("RETURN_BASE", "退货退款");

    private String code;
    private String desc;

    OrderReturnBizTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
