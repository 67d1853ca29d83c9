/*
 * Validity of a logistics setting as an Integer status, 0 for INVALID and 1 for VALID, read
 * through getStatus. There is no lookup from status to constant.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Status of logistics settings.
 */
public enum LogisticsStatusEnum {
    INVALID(0, "无效"),
    VALID(1, "有效");

    private final Integer status;
    private final String desc;

    LogisticsStatusEnum(Integer status, String desc) {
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
