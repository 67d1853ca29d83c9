/*
 * Business codes for external systems, each pairing a code with a description; the enum has a
 * single constant.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 外部系统业务编码，与来源单号一起组成业务状态的缓存键
 */
public enum BizCodeEnum {

    /**
     * The code equals the constant name, so name() and getCode() agree here.
     */
    PREEMPT_INVENTORY_YXY("PREEMPT_INVENTORY_YXY", "营销云库存预占");

    private String code;
    private String desc;

    BizCodeEnum(String code, String desc) {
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
