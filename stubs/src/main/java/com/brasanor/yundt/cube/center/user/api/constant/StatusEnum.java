package com.brasanor.yundt.cube.center.user.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum StatusEnum {
    ENABLED(0);

    private final Integer key;

    StatusEnum(Integer key) {
        this.key = key;
    }

    public Integer getKey() {
        return key;
    }
}
