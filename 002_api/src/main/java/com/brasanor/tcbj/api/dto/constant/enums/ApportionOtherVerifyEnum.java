/*
 * Two outcomes of the other-cost apportionment check, SUCCESS keyed 1 and ERROR keyed 2, each with
 * a display value. There is no lookup, so a key must be compared with getKey.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Check result of the other-cost apportionment.
 */
public enum ApportionOtherVerifyEnum {
    SUCCESS(1, "校验通过"),
    ERROR(2, "已存在其他费用");

    private final Integer key;
    private final String value;

    ApportionOtherVerifyEnum(Integer key, String value) {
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
