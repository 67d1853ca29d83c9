package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Exception filter of storage bills and details; val is the value that marks an exception.
 */
public enum IsExceptionStorageBill {
    NOT_EXCEPTION(0, 0),
    IS_EXCEPTION(1, -1);

    private final Integer key;
    private final Integer val;

    IsExceptionStorageBill(Integer key, Integer val) {
        this.key = key;
        this.val = val;
    }

    public Integer getKey() {
        return key;
    }

    public Integer getVal() {
        return val;
    }

    public static IsExceptionStorageBill keyOfEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (IsExceptionStorageBill e : values()) {
            if (e.key.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
