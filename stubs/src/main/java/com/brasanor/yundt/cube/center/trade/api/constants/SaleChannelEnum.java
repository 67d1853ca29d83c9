package com.brasanor.yundt.cube.center.trade.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum SaleChannelEnum {
    SALECHANNEL_ZYSC("SALECHANNEL_ZYSC");

    private final String code;

    SaleChannelEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
