/*
 * Bank card kinds, private (1) and public (2), with a lookup from the numeric code.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 银行卡类型：1-对私 2-对公
 *
 */
public enum BankNoTypeEnum {
    PRIVATE(1, "对私卡"),
    PUBLIC(2, "对公卡");

    private final Integer code;
    private final String name;

    BankNoTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares with equals, so a null code matches nothing and returns null instead of failing on
     * unboxing.
     */
    public static BankNoTypeEnum fromCode(Integer code) {
        for (BankNoTypeEnum typeEnum : BankNoTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

}
