/*
 * Lists the two refund routes of a settlement flow, keyed by the integer codes 1 and 2 rather than
 * by strings.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * <p>
 * 结算对账-结算流水退款类型
 * </p>
 *
 */
public enum SettlementFlowRefundTypeEnum {

    ORIGINAL(1, "原路退"),
    OFFLINE_BALANCE(2, "线下余额账户");

    private final Integer code;
    private final String name;

    SettlementFlowRefundTypeEnum(Integer code, String name) {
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
     * code is unboxed, so it must not be null; any integer other than 1 or 2 returns null.
     * intValue() compares numbers rather than Integer references.
     */
    public static SettlementFlowRefundTypeEnum fromCode(Integer code) {
        for (SettlementFlowRefundTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().intValue() == code.intValue()) {
                return typeEnum;
            }
        }
        return null;
    }
}
