package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum IsCustomerEnum {

    NOT_CUSTOMER(0, "否"),
    IS_CUSTOMER(1, "是");

    private final Integer code;

    private final String name;

    IsCustomerEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
