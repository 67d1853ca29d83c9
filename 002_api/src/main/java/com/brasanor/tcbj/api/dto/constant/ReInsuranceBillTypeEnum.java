/*
 * Pairs each insurance bill charging type with a code string and a display name, and getNameByCode
 * turns a stored code back into that name. Every code equals its constant name.
 */
package com.brasanor.tcbj.api.dto.constant;

/**
 * Charging types of the insurance bills and premiums, shown by name.
 */
public enum ReInsuranceBillTypeEnum {
    GENERAL("GENERAL", "常规计费"),
    INTERNAL_DEAL("INTERNAL_DEAL", "内部交易"),
    ARTIFICIAL("ARTIFICIAL", "人工分摊");

    private final String code;
    private final String name;

    ReInsuranceBillTypeEnum(String code, String name) {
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
     * Scans all three constants with an exact, case-sensitive equals. A null or unknown code gives
     * null rather than an exception: "GENERAL" returns the first name, while "general" returns
     * null.
     */
    public static String getNameByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ReInsuranceBillTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e.name;
            }
        }
        return null;
    }
}
