/*
 * Notification transaction types keyed by Chinese text rather than numeric codes, so matching
 * compares the exact words.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticNotifyTransTypeEnum {

	TRANSFER_RECHARGE("入金", "个人转账入金"),
	CHANNEL_RECHARGE("支付渠道入金", "支付渠道入金"),
	RETURN("退汇", "退汇"),;
    public String key;

    public String label;

    CiticNotifyTransTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
