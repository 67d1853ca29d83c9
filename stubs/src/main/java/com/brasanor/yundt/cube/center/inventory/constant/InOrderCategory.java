package com.brasanor.yundt.cube.center.inventory.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum InOrderCategory {
    C_101("C_101");

    private final String code;

    InOrderCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
