/*
 * Direction of a storage detail adjustment: key 1 is ADD and key 2 is SUBTRACT. keyOfEnum maps a
 * key back to its constant.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Adjustment direction of storage details.
 */
public enum OperationStorageEnum {
    ADD(1, "增加"),
    SUBTRACT(2, "减少");

    private final Integer key;
    private final String value;

    OperationStorageEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches with Integer.equals. Null, 0, or any key other than 1 and 2 returns null, so a
     * caller gets no direction for such input and must handle null before using the result.
     */
    public static OperationStorageEnum keyOfEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (OperationStorageEnum e : values()) {
            if (e.key.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
