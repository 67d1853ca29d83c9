/*
 * Transaction states as two-digit strings 00 to 05: accepted, succeeded, failed, processing,
 * awaiting or failed SMS check, and returned.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 交易状态
 */
public enum CiticTransStateEnum {

    ACCEPTED("00", "受理成功"),
    SUCCEED("01", "成功"),
    FAIL("02", "失败"),
    PROCESSING("03", "处理中"),
    SMS_VERIFY_REQUIRED("04", "待短信验证/短信验证失败"),
	RETURNED("05", "已退汇");

    public String key;

    public String label;

    CiticTransStateEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
