package com.brasanor.yundt.cube.center.customer.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CustomerTypeExtEnum {
    JUNIOR_RETAILER(0);

    private final Integer code;

    CustomerTypeExtEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
