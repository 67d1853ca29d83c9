package com.brasanor.yundt.cube.center.customer.api.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum CustomerStatusExtEnum {
    ENABLED(0L);

    private final Long code;

    CustomerStatusExtEnum(Long code) {
        this.code = code;
    }

    public Long getCode() {
        return code;
    }
}
