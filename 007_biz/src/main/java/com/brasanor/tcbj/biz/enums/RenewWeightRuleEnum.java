package com.brasanor.tcbj.biz.enums;

/**
 * Rule for the continuation weight of an express cost contract (its renewWeightRule): INT_UP
 * rounds the weight above the first weight up to whole units.
 */
public enum RenewWeightRuleEnum {

    INT_UP("INT_UP", "上取整"),
    ;

    private final String code;
    private final String desc;

    RenewWeightRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
