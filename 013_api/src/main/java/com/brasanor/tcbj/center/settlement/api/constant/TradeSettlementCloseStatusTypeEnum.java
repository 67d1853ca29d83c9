/*
 * Lists the four reasons a trade settlement can be closed, as code and display-name pairs, and
 * fromCode turns a stored code back into its constant.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * <p>
 * 交易结算关闭状态
 * </p>
 *
 */
public enum TradeSettlementCloseStatusTypeEnum {

    OVERDUE("OVERDUE", "支付过期"),
    REPEAT("REPEAT", "重复支付"),
    LAUNCH_PAY_FAIL("LAUNCH_PAY_FAIL","发起支付失败"),
    PAY_FAIL("PAY_FAIL","支付失败");

    private final String code;
    private final String name;

    TradeSettlementCloseStatusTypeEnum(String code, String name) {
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
     * Returns null when no constant has this code, null included, so callers must check the result
     * before use.
     */
    public static TradeSettlementCloseStatusTypeEnum fromCode(String code) {
        for (TradeSettlementCloseStatusTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
