/*
 * Fund source as a string code: 1 for a payment channel, 2 for an internal transfer.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 资金来源
 */
public enum CiticFundSourceEnum {

    PAY_CHANNEL("1", "支付渠道"),
    INTERNAL_TRANSFER("2", "内部划转");

    public String key;

    public String label;

    CiticFundSourceEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
