package com.yunxi.dg.base.center.enums;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CsRelevanceTableNameEnum {
    CS_ORDER_SALE("CS_ORDER_SALE");

    private final String code;

    CsRelevanceTableNameEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
