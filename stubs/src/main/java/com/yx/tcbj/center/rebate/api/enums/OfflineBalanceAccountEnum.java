package com.yx.tcbj.center.rebate.api.enums;

/** Stand-in for a constant of the platform rebate center's API (outside code). */
public enum OfflineBalanceAccountEnum {

    ENABLED("ENABLED", "启用");

    private final String value;

    private final String name;

    OfflineBalanceAccountEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
