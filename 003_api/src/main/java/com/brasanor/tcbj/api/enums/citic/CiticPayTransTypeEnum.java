/*
 * Payment transaction type codes: 1 pay, 2 return; OTHER's key is a single space, so trimmed input
 * never matches it.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 交易类型
 */
public enum CiticPayTransTypeEnum {

    PAY("1", "支付"),
    RETURN("2", "退货"),
    OTHER(" ", "其他");

    public String key;

    public String label;

    CiticPayTransTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
