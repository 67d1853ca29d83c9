package com.brasanor.yundt.cube.center.data.api.enums;

/** Stand-in for a constant of the platform data center (outside code): dictionary entries (group and code). */
public enum DictEnum {
    FINANCE_PULL_ORDER_API_CONTROL("COMMON_CONFIG", "FINANCE_PULL_ORDER_API_CONTROL"),
    FINANCE_PULL_ORDER_API_CONTROL_DATE("COMMON_CONFIG", "FINANCE_PULL_ORDER_API_CONTROL_DATE"),
    INVENTORY_SETTING_EXPIRATION_WARNING("COMMON_CONFIG", "INVENTORY_SETTING_EXPIRATION_WARNING"),
    LOGICAL_WAREHOUSE_FILTER("COMMON_CONFIG", "LOGICAL_WAREHOUSE_FILTER"),
    STOCK_SELL_STORAGE_API_CONTROL("COMMON_CONFIG", "STOCK_SELL_STORAGE_API_CONTROL"),
    STOCK_SELL_STORAGE_API_CONTROL_DATE("COMMON_CONFIG", "STOCK_SELL_STORAGE_API_CONTROL_DATE"),
    TRANSFER_ORDER_BB("COMMON_CONFIG", "TRANSFER_ORDER_BB"),
    TRANSFER_ORDER_BC("COMMON_CONFIG", "TRANSFER_ORDER_BC");

    private final String groupCode;
    private final String code;

    DictEnum(String groupCode, String code) {
        this.groupCode = groupCode;
        this.code = code;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getCode() {
        return code;
    }
}
