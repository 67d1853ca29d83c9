package com.brasanor.yundt.cube.center.item.api.base.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum ItemBusTypeEnum {
    ORDINARY(null);

    private final Object type;

    ItemBusTypeEnum(Object type) {
        this.type = type;
    }

    public Object getType() {
        return type;
    }
}
