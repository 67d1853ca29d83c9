/*
 * Maps ERP audit order business-type codes to constants, each holding a code and a display name,
 * and turns a code back into its constant through fromCode.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * @Description: 类型
 */
public enum ErpAuditOrderBizTypeEnum {
    SUB_SALE_RTN_OUT("XJTH01","一级退货"),
    SECOND_SUB_SALE_RTN_OUT("XJTH02","二级退货"),
    IN_PURCHASE("S01","一级销售出库"),
    SECOND_IN_PURCHASE("S02","二级销售出库/二级采购"),
    ;

    private final String code;

    private final String name;

    ErpAuditOrderBizTypeEnum(String code, String name) {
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
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument; an unknown or null code matches nothing and yields null, since equals is called on
     * the constant's code.
     */
    public static ErpAuditOrderBizTypeEnum fromCode(String code) {
        for (ErpAuditOrderBizTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

}
