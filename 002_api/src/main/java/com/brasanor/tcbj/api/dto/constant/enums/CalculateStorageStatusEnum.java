/*
 * Integer keys 0, 1 and 2 give the calculation status of a storage charge detail. FINISH and DONE
 * are separate states with different keys and display values, and there is no reverse lookup.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Calculation status of storage charge details.
 */
public enum CalculateStorageStatusEnum {
    UN_FINISH(0, "未完成"),
    FINISH(1, "已完成"),
    DONE(2, "已计算");

    private final Integer key;
    private final String value;

    CalculateStorageStatusEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
