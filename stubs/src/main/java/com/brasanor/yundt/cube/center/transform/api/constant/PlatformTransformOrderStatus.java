package com.brasanor.yundt.cube.center.transform.api.constant;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum PlatformTransformOrderStatus {
    STATUS_0("STATUS_0"),
    STATUS_1("STATUS_1"),
    STATUS_2("STATUS_2"),
    STATUS_3("STATUS_3"),
    STATUS_5("STATUS_5"),
    STATUS_6("STATUS_6"),
    STATUS_INIT_1("STATUS_INIT_1");

    private final String code;

    PlatformTransformOrderStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static Object forCode(Integer param) {
        return null;
    }
}
