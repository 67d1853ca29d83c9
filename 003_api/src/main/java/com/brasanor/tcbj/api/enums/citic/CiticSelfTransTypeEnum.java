/*
 * Single-letter codes for platform self-trade types: D platform discount, C platform share, N no
 * fund movement.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticSelfTransTypeEnum {

    PLATFORM_DISCOUNT("D", "平台优惠"),
    PLATFORM_SHARING("C", "平台分成"),
	UNCHANGED("N", "无资金动账");
    public String key;

    public String label;

    CiticSelfTransTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
