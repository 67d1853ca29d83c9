/*
 * Submission states of a register entry: ACCEPT, SUCCESS, FAIL, OUTING and LOGOUT. Each code
 * equals its constant name and carries a display label.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 登记簿进件状态
 */
public enum SettleAccRegiStatusEnum {
    ACCEPT("ACCEPT", "已接收"),
    SUCCESS("SUCCESS", "成功"),
    FAIL("FAIL", "失败"),
    OUTING("OUTING", "注销中"),
    LOGOUT("LOGOUT", "已注销");

    private final String code;
    private final String name;

    SettleAccRegiStatusEnum(String code, String name) {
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
