/*
 * Lowercase snake_case codes name the quality state of a logic warehouse, and getDescByCode turns
 * a stored code into its description.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Quality of logic warehouses.
 */
public enum CsLogicWarehouseQualityEnum {
    WAIT_INSPECTION("wait_inspection", "待检"),
    UN_QUALIFIED("un_qualified", "不合格"),
    QUALIFIED("qualified", "合格"),
    PENDING("pending", "待处理"),
    OTHER("other", "其他");

    private final String code;
    private final String desc;

    CsLogicWarehouseQualityEnum(String code, String desc) {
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
     * Uses a case-sensitive equals on the code: "qualified" matches QUALIFIED, while "QUALIFIED",
     * an unknown code or null returns null. OTHER has its own code "other" and is not used as a
     * fallback.
     */
    public static String getDescByCode(String code) {
        if (code == null) {
            return null;
        }
        for (CsLogicWarehouseQualityEnum e : values()) {
            if (e.code.equals(code)) {
                return e.desc;
            }
        }
        return null;
    }
}
