/*
 * Apportioned flag of a storage charge: key 0 is NOT_APPORTION and 1 is IS_APPORTION, each with a
 * display value. No lookup method is defined.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Whether a storage charge has been apportioned.
 */
public enum IsApportionEnum {
    NOT_APPORTION(0, "否"),
    IS_APPORTION(1, "是");

    private final Integer key;
    private final String value;

    IsApportionEnum(Integer key, String value) {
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
