package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/** Stand-in for a constant of the platform customer center (outside code): enabled or disabled. */
public enum StatusEnum {
    ENABLED("ENABLED", "启用"),
    DISABLED("DISABLED", "禁用");

    private final String code;
    private final String name;

    StatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
