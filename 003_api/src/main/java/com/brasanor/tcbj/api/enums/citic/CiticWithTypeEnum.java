/*
 * Two-digit codes that tell a user withdrawal ("00") from a platform withdrawal ("01"), each
 * paired with a label.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * @Description:中信提现类型枚举
 **/
public enum CiticWithTypeEnum {
    USER_WITH("00", "用户提现"),
    PLATFORM_WITH("01", "平台提现");
    public String key;
    public String label;

    CiticWithTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
