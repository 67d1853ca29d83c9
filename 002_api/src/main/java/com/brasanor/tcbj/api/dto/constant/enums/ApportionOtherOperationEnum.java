/*
 * Integer keys 1 to 3 name the operations of the other-cost apportionment, and keyOfEnum turns a
 * key back into its constant.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Operations of the storage bill other-cost apportionment.
 */
public enum ApportionOtherOperationEnum {
    VERIFY(1, "校验"),
    COMMIT(2, "更新"),
    APPORTION_DATA(3, "分摊数据");

    private final Integer key;
    private final String value;

    ApportionOtherOperationEnum(Integer key, String value) {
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
     * Compares with Integer.equals, so keys match by numeric value, not by boxed identity. Null,
     * or a key outside 1 to 3 such as 0 or 4, returns null.
     */
    public static ApportionOtherOperationEnum keyOfEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (ApportionOtherOperationEnum e : values()) {
            if (e.key.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
