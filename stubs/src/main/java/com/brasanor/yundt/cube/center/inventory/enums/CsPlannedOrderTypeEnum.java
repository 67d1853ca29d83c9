package com.brasanor.yundt.cube.center.inventory.enums;

/** Stand-in for a constant of the platform inventory center (outside code): types of a planned order. */
public enum CsPlannedOrderTypeEnum {
    PRODUCTION_MATERIALS("production_materials", "生产领料"),
    PRODUCT_REPAIR("product_repair", "生产返修退厂单"),
    OUTSOURCE_RETREAT("OUTSOURCE_RETREAT", "OUTSOURCE_RETREAT"),
    PURCHASE_RETREAT("PURCHASE_RETREAT", "PURCHASE_RETREAT");

    private final String code;
    private final String desc;

    CsPlannedOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
