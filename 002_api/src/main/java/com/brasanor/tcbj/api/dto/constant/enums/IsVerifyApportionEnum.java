/*
 * Marks whether an apportion is checked again, 0 for NOT_VERIFY and 1 for IS_VERIFY. It uses the
 * same 0/1 keys and display values as IsApportionEnum.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Whether an apportion is checked again.
 */
public enum IsVerifyApportionEnum {
    NOT_VERIFY(0, "否"),
    IS_VERIFY(1, "是");

    private final Integer key;
    private final String value;

    IsVerifyApportionEnum(Integer key, String value) {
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
