package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum AddressTypeEnum {

    DELIVERY("DELIVERY", "收货地址");

    private final String code;

    private final String desc;

    AddressTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
