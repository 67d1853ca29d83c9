/*
 * Holds the two ways an order amount is computed, keyed by codes 0 and 1, and converts a code back
 * to its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @Description:订单金额计算方式
 *  0：按订单商品供货价计算，1：按订单商品实卖价计算
 */
public enum OrderAmountCalculateTypeEnum {
    /**
     * Here the codes equal the constants' ordinals, but enumOf matches on getType, so reordering
     * the constants does not change what a stored code means.
     */
    SUPPLY_AMOUNT(0, "按订单商品供货价计算"),
    PAYMENT_AMOUNT(1, "按订单商品实卖价计算");

    private Integer type;
    private String desc;

    OrderAmountCalculateTypeEnum(Integer type, String desc) {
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
     * Null, or a code other than 0 and 1, throws a BizException, e.g. "(2)" followed by the
     * TYPE_NOT_EXIT message.
     */
    public static OrderAmountCalculateTypeEnum enumOf(Integer type) {
        for (OrderAmountCalculateTypeEnum typeEnum : OrderAmountCalculateTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
