/*
 * Contract check result of a storage bill: key 0 when the bill does not meet its contract and 1
 * when it does. The constants carry only a key and a display value.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Whether a storage bill meets its contract.
 */
public enum IsSatisfyContract {
    NOT_SATISFY(0, "不满足"),
    IS_SATISFY(1, "满足");

    private final Integer key;
    private final String value;

    IsSatisfyContract(Integer key, String value) {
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
