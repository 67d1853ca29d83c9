package com.brasanor.yundt.cube.center.inventory.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CsWarehouseTypeEnum {
    TCBJ_B("TCBJ_B"),
    TCBJ_C("TCBJ_C");

    private final String code;

    CsWarehouseTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
