package com.brasanor.yundt.cube.center.price.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CategoryCodeEnum {
    SUPPLY_CHANNEL("SUPPLY_CHANNEL");

    private final String code;

    CategoryCodeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
