package com.brasanor.yundt.cube.center.customer.api.constants;

/** Stand-in for a constant of the platform customer center's API (outside code). */
public enum StoreDataOriginEnum {

    SKY_EYE_QUERY(1, "工商信息查询");

    private final Integer code;

    private final String name;

    StoreDataOriginEnum(Integer code, String name) {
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
