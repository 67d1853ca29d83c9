/*
 * Bind-card states of a settlement account: ACCEPT, SUCCESS, FAIL and UNBIND. Each has a code
 * equal to its constant name plus a display label. No lookup by code is provided, so callers match
 * codes themselves.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 结算账户绑卡状态
 */
public enum SettleAccBindCardStatusEnum {
    ACCEPT("ACCEPT", "已接收"),
    SUCCESS("SUCCESS", "成功"),
    FAIL("FAIL", "失败"),
    UNBIND("UNBIND", "已解绑");

    private final String code;
    private final String name;

    SettleAccBindCardStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
