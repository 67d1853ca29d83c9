package com.brasanor.yundt.cube.center.inventory.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CsPlannedOrderBusinessTypeEnum {
    OUTSOURCE_RETREAT("OUTSOURCE_RETREAT"),
    PRODUCTION_MATERIALS("PRODUCTION_MATERIALS"),
    PRODUCT_REPAIR("PRODUCT_REPAIR"),
    PURCHASE_RETREAT("PURCHASE_RETREAT");

    private final String code;

    CsPlannedOrderBusinessTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
