/*
 * Lists the document types whose result details are apportioned, each with a code equal to its
 * constant name and a display name. getByCode turns a stored code into the constant itself rather
 * than its name.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Document types whose result details are apportioned.
 */
public enum ApportionOrderEnum {
    SALE("SALE", "销售订单"),
    SALE_REFUND("SALE_REFUND", "销售退货"),
    INTERNAL_DEAL("INTERNAL_DEAL", "内部交易"),
    INTERNAL_DEAL_RETURN("INTERNAL_DEAL_RETURN", "内部交易退货"),
    SALE_RETURN_INTERNAL_DEAL("SALE_RETURN_INTERNAL_DEAL", "销售退货内部交易"),
    SALE_TRANSFER("SALE_TRANSFER", "销售调拨"),
    ROUTE_INTERNAL_DEAL("ROUTE_INTERNAL_DEAL", "路由内部交易");

    private final String code;
    private final String name;

    ApportionOrderEnum(String code, String name) {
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
     * Returns the matching constant after a case-sensitive scan of all seven. Null input and
     * unmatched codes both give null, so the result needs a null check before use:
     * getByCode("SALE_TRANSFER") returns SALE_TRANSFER, but getByCode("sale") returns null.
     */
    public static ApportionOrderEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ApportionOrderEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
