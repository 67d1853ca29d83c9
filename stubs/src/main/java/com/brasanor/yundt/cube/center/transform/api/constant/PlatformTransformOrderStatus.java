package com.brasanor.yundt.cube.center.transform.api.constant;


/**
 * Stand-in for a platform center enum (outside code); only the constants and members its callers use.
 * Callers parse the codes as integers.
 */
public enum PlatformTransformOrderStatus {
    STATUS_0("0"),
    STATUS_1("1"),
    STATUS_2("2"),
    STATUS_3("3"),
    STATUS_5("5"),
    STATUS_6("6"),
    STATUS_INIT_1("-1");

    private final String code;

    PlatformTransformOrderStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return name();
    }

    public static PlatformTransformOrderStatus forCode(Integer code) {
        for (PlatformTransformOrderStatus s : values()) {
            if (String.valueOf(code).equals(s.code)) {
                return s;
            }
        }
        return null;
    }
}
