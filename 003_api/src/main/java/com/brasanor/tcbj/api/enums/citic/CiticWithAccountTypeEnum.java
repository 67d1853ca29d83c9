/*
 * Withdrawal account type: 1 is a user withdrawal to this bank, 2 a platform withdrawal, 3 a user
 * withdrawal to another bank.
 */
package com.brasanor.tcbj.api.enums.citic;

public enum CiticWithAccountTypeEnum {

    USER_WITH_CITIC("1", "用户提现本行提现"),
    PLATFORM_WITH("2", "平台提现"),
	USER_WITH_OTHER_BANK("3", "用户提现他行提现");

    public String key;

    public String label;

    CiticWithAccountTypeEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
