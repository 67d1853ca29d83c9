/*
 * Warehouse class of a result order as the string keys "physics" and "logic", the same codes as
 * the first two CsWarehouseClassifyEnum constants. No lookup is defined.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

/**
 * Warehouse classes of the result orders.
 */
public enum WarehouseTypeEnum {
    PHYSICS("physics", "物理仓"),
    LOGIC("logic", "逻辑仓");

    private final String key;
    private final String value;

    WarehouseTypeEnum(String key, String value) {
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
