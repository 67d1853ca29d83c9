package com.brasanor.yundt.cube.center.item.api.base.constants;


/** Stand-in for a platform center enum (outside code); only the constants and members its callers use. */
public enum ItemStatus {
    ITEM_ONSHELF(0);

    private final Integer status;

    ItemStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
