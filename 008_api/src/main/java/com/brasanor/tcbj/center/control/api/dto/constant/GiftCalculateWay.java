/*
 * Picks the base for computing consumed quota: the product's supply price (1) or the amount
 * actually paid after promotion discounts (2). enumOf converts the stored code to the constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @desc: 消耗额度计算方式
 */
public enum GiftCalculateWay {
    /**
     * No constant has code 0.
     */
    WAY_01(1, "商品供货价"),
    WAY_02(2, "商品实付金额（减去促销活动优惠之后的金额）");


    private Integer type;
    private String desc;


    private GiftCalculateWay(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null, 0 or any code other than 1 and 2 throws BizException, with the code prefixed to the
     * TYPE_NOT_EXIT message.
     */
    public static GiftCalculateWay enumOf(final Integer type) {
        for (GiftCalculateWay typeEnum : GiftCalculateWay.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
