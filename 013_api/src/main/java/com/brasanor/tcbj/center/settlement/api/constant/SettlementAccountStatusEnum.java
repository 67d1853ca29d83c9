/*
 * Lists the five settlement account statuses as code and display-name pairs, and fromCode turns a
 * stored code string back into its constant.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * <p>
 * 账户状态
 * </p>
 *
 */
public enum SettlementAccountStatusEnum {
    CREATED("CREATED", "创建"),
    ENABLED("ENABLED", "正常使用"),
    LOCK("LOCK", "锁定"),
    SETTLEMENT("SETTLEMENT", "结算中"),
    LOGOUT("LOGOUT", "注销");

    private final String code;
    private final String name;

    SettlementAccountStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact, case-sensitive match by linear scan; a null or unknown code returns null rather than
     * throwing.
     */
    public static SettlementAccountStatusEnum fromCode(String code) {
        for (SettlementAccountStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
