/*
 * Holds the business types that are named differently in the insurance bills; only
 * in_transit_adjustment_out is listed. getByCode shows whether a code is one of them.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Business types named differently in the insurance bills.
 */
public enum InsuranceBusinessTypeEnum {
    IN_TRANSIT_ADJUSTMENT_OUT("in_transit_adjustment_out", "在途库存出库");

    private final String code;
    private final String desc;

    InsuranceBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant for an exact, case-sensitive code match and null otherwise. A null
     * result therefore marks any business type outside this one-entry list, and null input also
     * gives null.
     */
    public static InsuranceBusinessTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (InsuranceBusinessTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
