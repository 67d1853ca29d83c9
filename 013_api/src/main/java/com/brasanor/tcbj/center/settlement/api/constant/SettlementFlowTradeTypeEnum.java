/*
 * Lists the seven trade types a settlement flow can carry, each as a stored code and a display
 * name, and fromCode turns a stored code back into its constant.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * <p>
 * 结算流水交易类型
 * </p>
 *
 */
public enum SettlementFlowTradeTypeEnum {

    PAY("PAY", "支付"),
    PAY_REFUND("PAY_REFUND", "支付退款"),
    WITHDRAW("WITHDRAW", "提现"),
    WITHDRAW_RETURN("WITHDRAW_RETURN", "提现退汇"),
    OFFLINE_RECHARGE("OFFLINE_RECHARGE", "线下充值"),
    ROUTING("ROUTING", "分账"),
    TRANSFER("TRANSFER", "转账");

    private final String code;
    private final String name;

    SettlementFlowTradeTypeEnum(String code, String name) {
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
     * Resolves a stored code by exact, case-sensitive comparison in declaration order; a null or
     * unknown code returns null.
     */
    public static SettlementFlowTradeTypeEnum fromCode(String code) {
        for (SettlementFlowTradeTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
