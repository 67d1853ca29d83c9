/*
 * Transaction type codes 00 to 03: payment, refund, platform subsidy and platform penalty, each
 * with a Chinese label.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 交易类型
 */
public enum CiticTransTypeEnum {

    PAY("00", "支付"),
    REFUND("01", "退款"),
    SUBSIDY("02", "平台补贴"),
    FINE("03", "平台扣罚");

    public String key;

    public String label;

    CiticTransTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
