package com.brasanor.yundt.cube.center.inventory.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CsLogicWarehouseStatusEnum {
    ENABLE("ENABLE");

    private final String code;

    CsLogicWarehouseStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
