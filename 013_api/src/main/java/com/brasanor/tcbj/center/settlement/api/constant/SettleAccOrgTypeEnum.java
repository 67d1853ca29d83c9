/*
 * Owner organization types for a register entry, with Integer codes 2 for 大B and 3 for retailer.
 * No constant uses code 1, and no reverse lookup from a code is provided.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 登记簿归属组织类型
 */
public enum SettleAccOrgTypeEnum {
    DEALER(2, "大B"),
    CUSTOMER(3, "零售商");

    private final Integer code;
    private final String name;

    SettleAccOrgTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
