/*
 * Store existence flag, with Integer status 1 meaning the store exists and 0 meaning it does not.
 */
package com.brasanor.tcbj.center.openapi.api.enums;

/**
 * 药店是否存在
 */
public enum IsExistStoreEnum {

    IS_EXIT(1, "存在"),
    NOT_EXIT(0, "不存在");

    /**
     * Boxed Integer; compare it with Objects.equals so that null is handled.
     */
    private Integer status;
    private String desc;

    IsExistStoreEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
