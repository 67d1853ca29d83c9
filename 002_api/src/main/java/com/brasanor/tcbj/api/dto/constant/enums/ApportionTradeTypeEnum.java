/*
 * Numeric keys 0, 1 and 2 mark the business type of a storage charge detail. They carry the same
 * three display names as the String-coded ReInsuranceBillTypeEnum, and no lookup method exists.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Business types of storage charge details.
 */
public enum ApportionTradeTypeEnum {
    NORMAL_TRADE(0, "常规计费"),
    INNER_TRADE(1, "内部交易"),
    APPORTION_TRADE(2, "人工分摊");

    private final Integer key;
    private final String value;

    ApportionTradeTypeEnum(Integer key, String value) {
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
