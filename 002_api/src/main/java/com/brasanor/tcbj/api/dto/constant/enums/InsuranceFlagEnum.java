/*
 * Exception flag as an Integer: 0 is CORRECT and 1 is ERROR, each with a display value.
 * getValueByCode returns the display value for a flag code.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Exception flag of the insurance premiums and bills.
 */
public enum InsuranceFlagEnum {
    CORRECT(0, ""),
    ERROR(1, "是");

    private final Integer code;
    private final String value;

    InsuranceFlagEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches with Integer.equals: 1 gives ERROR's value and 0 gives CORRECT's value. Null, or any
     * other number such as 2, gives null.
     */
    public static String getValueByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (InsuranceFlagEnum e : values()) {
            if (e.code.equals(code)) {
                return e.value;
            }
        }
        return null;
    }
}
