/*
 * Maps register transaction types to two-digit string codes with Chinese labels; ALL takes 99,
 * apart from the 01 to 10 range used by the real types.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 中信登记簿交易类型
 */
public enum CiticAccountTransTypeEnum {

    RECHARGE("01", "入金分账"),
    ACCOUNT_TRANS("02", "交易划转"),
    WITHDRAW("03", "提现"),
    WITHDRAW_FEE("04", "提现手续费"),
    WITHDRAW_RETURN("05", "提现退汇"),
    CHANNEL_PAY("06", "渠道来账"),
    OTHER("10", "其他"),
    ALL("99","所有");

    public String key;

    public String label;

    CiticAccountTransTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
