package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum CustomerStatusEnum {

    ENABLED("ENABLED", "启用"),
    DISABLED("DISABLED", "禁用");

    private final String code;

    private final String name;

    CustomerStatusEnum(String code, String name) {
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
