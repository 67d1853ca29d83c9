package com.brasanor.yundt.cube.center.price.api.constants;

/** Stand-in for a constant of the platform price center's API (outside code). */
public enum PriceTypeEnum {

    RETAIL_PRICE(1L, "建议零售价");

    private final Long typeId;

    private final String name;

    PriceTypeEnum(Long typeId, String name) {
        this.typeId = typeId;
        this.name = name;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}
