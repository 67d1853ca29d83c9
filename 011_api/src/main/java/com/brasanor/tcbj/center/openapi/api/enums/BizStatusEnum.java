/*
 * Three processing states, each with a string code "0", "1" or "2" and a description.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 外部系统业务处理状态
 */
public enum BizStatusEnum {

    /**
     * There is no lookup by code here; callers compare getCode() themselves.
     */
    BIZ_STATUS_NOT_EXIT("0", "不存在"),
    BIZ_STATUS_PROCESSING("1", "处理中"),
    BIZ_STATUS_FINISH("2", "处理完成");

    private String code;
    private String desc;

    BizStatusEnum(String code, String desc) {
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
