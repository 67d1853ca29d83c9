/*
 * Lists how a register entry was submitted: code 1 by the organization itself, and code 2 by a
 * dealer on behalf of a 小B. Each constant's code and name are fixed at construction.
 */
package com.brasanor.tcbj.center.settlement.api.constant;

/**
 * 登记簿进件操作类型
 */
public enum OperateTypeEnum {
    SELF(1, "自己进件"),
    OTHER(2, "经销商代小B进件");

    private final Integer code;
    private final String name;

    OperateTypeEnum(Integer code, String name) {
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
