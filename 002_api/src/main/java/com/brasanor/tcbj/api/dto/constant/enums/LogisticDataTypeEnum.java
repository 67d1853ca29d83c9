/*
 * Three groups of logistics report data, MERGE, SCATTERED and EXCEPTION_TYPE, each with a code
 * equal to its constant name and a display name. No lookup from code is provided.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Groups of the logistics report data.
 */
public enum LogisticDataTypeEnum {
    MERGE("MERGE", "合并"),
    SCATTERED("SCATTERED", "零散"),
    EXCEPTION_TYPE("EXCEPTION_TYPE", "异常");

    private final String code;
    private final String name;

    LogisticDataTypeEnum(String code, String name) {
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
