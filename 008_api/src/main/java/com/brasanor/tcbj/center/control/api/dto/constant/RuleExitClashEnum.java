package com.brasanor.tcbj.center.control.api.dto.constant;

/**
 * Outcome of a rule clash check, as carried in isExistClash of the change results.
 */
public enum RuleExitClashEnum {
    /**
     * 不存在冲突
     */
    RULEEXITCLASHENUM_NOEXIT(0),
    /**
     * 与已有规则存在冲突
     */
    RULEEXITCLASHENUM_EXIT(1),
    /**
     * 提交的规则内部存在重复
     */
    RULEEXITCLASHENUM_NEW_EXIT(2);

    private RuleExitClashEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    private Integer value;
}
