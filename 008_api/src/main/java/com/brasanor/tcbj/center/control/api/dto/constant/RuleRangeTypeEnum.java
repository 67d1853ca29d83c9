/*
 * Identifies whom a rule applies to by a string code (all customers, named customers or customer
 * areas) and converts a code back to its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 使用范围
 */
public enum RuleRangeTypeEnum {
    /**
     * 所有客户
     */
    ALL("all", "所有客户"),
    /**
     * 指定客户
     */
    CUSTOMER("appoint", "指定客户"),
    /**
     * 按客户区域
     */
    AREA("area", "按客户区域"),
    ;


    /**
     * 方式
     */
    private String type;

    /**
     * 方式名称
     */
    private String name;


    public String getName() {
        return name;
    }

    /**
     * The setters change fields of a constant that the whole program shares, so a changed type
     * alters what enumOf matches for every caller.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    RuleRangeTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive through String.equals. "area" gives AREA, but "Area",
     * null or an unknown string throws a BizException carrying RULE_RANGE_TYPE_NOT_EXIT and the
     * bracketed input.
     */
    public static RuleRangeTypeEnum enumOf(String type) {
        for (RuleRangeTypeEnum e : RuleRangeTypeEnum.values()) {
            if (e.getType().equals(type)) {
                return e;
            }
        }
        throw new BizException(ControlExceptionCode.RULE_RANGE_TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.RULE_RANGE_TYPE_NOT_EXIT.getMsg()));
    }
}
