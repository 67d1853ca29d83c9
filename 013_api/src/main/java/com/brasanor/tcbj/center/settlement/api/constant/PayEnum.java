/*
 * Payment results (success, accepted or failure), each keyed by an upper-case code string that
 * fromCode converts back to a constant.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

public enum PayEnum {
    SUCCESS("SUCCESS", "成功"),

    ACCEPT("ACCEPT", "已受理支付"),

    FAIL("FAIL", "失败");

    private final String code;
    private final String name;

    PayEnum(String code, String name) {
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
     * Returns null for null or unmatched codes and never throws.
     */
    public static PayEnum fromCode(String code) {
        for (PayEnum typeEnum : PayEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
