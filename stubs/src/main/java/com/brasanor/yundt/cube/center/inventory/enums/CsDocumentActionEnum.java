package com.brasanor.yundt.cube.center.inventory.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CsDocumentActionEnum {
    REVERSE_AUDIT("REVERSE_AUDIT");

    private final String code;

    CsDocumentActionEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
