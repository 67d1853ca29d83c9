package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/** Stand-in for a constant of the platform promotion center's API (outside code). */
public enum ExchangeBalanceTypeEnum {

    ;

    private final String key;

    private final String value;

    ExchangeBalanceTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
