package com.brasanor.yundt.cube.center.inventory.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CsPhysicsWarehouseStatusEnum {
    INITIAL("INITIAL");

    private final String code;

    CsPhysicsWarehouseStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
