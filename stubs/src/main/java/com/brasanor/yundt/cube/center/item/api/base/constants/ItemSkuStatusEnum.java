package com.brasanor.yundt.cube.center.item.api.base.constants;

/** Stand-in for a constant of the platform item center's API (outside code). */
public enum ItemSkuStatusEnum {

    ONSHELF(1, "上架");

    private final Integer status;

    private final String name;

    ItemSkuStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
