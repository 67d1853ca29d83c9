/*
 * Single-digit codes for business transaction types: real-time pay and return, and prepaid pay,
 * cancel and complete.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 业务交易类型
 */
public enum CiticBussTransTypeEnum {

    REAL_TIME_PAY("1", "实时交易支付"),
    REAL_TIME_RETURN("2", "实时交易退货"),
    PREPAY_PAY("3", "预付交易支付"),
    PREPAY_CANCEL("4", "预付交易撤销"),
    PREPAY_COMPLETE("5", "预付交易完成"),;

    public String key;

    public String label;

    CiticBussTransTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
