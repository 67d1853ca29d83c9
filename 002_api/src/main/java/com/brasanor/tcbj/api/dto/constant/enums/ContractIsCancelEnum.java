/*
 * Cancel flag of storage contracts held as an Integer: 0 is NOT_CANCEL and 1 is IS_CANCEL, each
 * with a display value. There is no lookup from key to constant.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Cancel flag of storage contracts.
 */
public enum ContractIsCancelEnum {
    NOT_CANCEL(0, "未作废"),
    IS_CANCEL(1, "作废");

    private final Integer key;
    private final String value;

    ContractIsCancelEnum(Integer key, String value) {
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
