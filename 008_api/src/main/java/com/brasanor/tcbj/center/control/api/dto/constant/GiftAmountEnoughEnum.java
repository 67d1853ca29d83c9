/*
 * Flags whether a gift quota suffices, with NOT_ENOUGH as 0 and ENOUGH as 1. Unlike the sibling
 * enums it has no enumOf, and its code is read through getStatus rather than getType.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

/**
 * @desc: 赠品额度是否充足
 */
public enum GiftAmountEnoughEnum {
    NOT_ENOUGH(0, "赠品额度不足"),
    ENOUGH(1, "赠品额度充足");

    private Integer status;
    private String desc;

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    private GiftAmountEnoughEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }
}
