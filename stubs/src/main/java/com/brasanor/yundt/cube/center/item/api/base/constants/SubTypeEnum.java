package com.brasanor.yundt.cube.center.item.api.base.constants;

/** Stand-in for a constant of the platform item center (outside code): item kinds. */
public enum SubTypeEnum {
    PRODUCT(1, "商品"),
    GIFT(2, "赠品"),
    MATERIEL(3, "物料");

    private final Integer type;
    private final String desc;

    SubTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /** The description of a type number, or null. */
    public static String getSubTypeDesc(Integer type) {
        for (SubTypeEnum value : values()) {
            if (value.type.equals(type)) {
                return value.desc;
            }
        }
        return null;
    }
}
