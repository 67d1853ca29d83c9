package com.brasanor.yundt.cube.center.transform.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum PlatformOrderSource {
    SOURCE_1(0);

    private final Integer code;

    PlatformOrderSource(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
