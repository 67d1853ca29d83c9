package com.brasanor.yundt.cube.center.inventory.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum WarehouseAreaMappingTypeEnum {
    ALLOT_SALE("ALLOT_SALE");

    private final String code;

    WarehouseAreaMappingTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
