package com.brasanor.yundt.cube.center.trade.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum EnableEnum {
    DISABLE("DISABLE"),
    ENABLE("ENABLE");

    private final String codeEn;

    EnableEnum(String codeEn) {
        this.codeEn = codeEn;
    }

    public String getCodeEn() {
        return codeEn;
    }
}
