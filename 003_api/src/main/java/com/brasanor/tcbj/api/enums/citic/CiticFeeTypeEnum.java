/*
 * Who bears a fee, as a string code: 1 means the platform, 2 the user.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 手续费承担方
 */
public enum CiticFeeTypeEnum {

    PLATFORM_BEAR("1", "平台承担"),
    USER_BEAR("2", "用户承担");

    public String key;

    public String label;

    CiticFeeTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
