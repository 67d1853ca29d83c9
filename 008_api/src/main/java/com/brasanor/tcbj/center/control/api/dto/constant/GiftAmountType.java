/*
 * Tells whether a gift quota is counted as a quantity (0) or as a money amount (1). enumOf
 * resolves the stored code.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 赠品额度类型(0数量 1金额)
 */
public enum GiftAmountType {
    /**
     * Code 0 means the quota is a count of items rather than money.
     */
    AMOUNT_NUM(0, "数量"),

    AMOUNT_MONEY(1, "金额");


    private Integer type;
    private String desc;

    private GiftAmountType(Integer type, String desc) {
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
     * Throws BizException for null or unknown codes; for example, enumOf(2) gives "(2)" followed
     * by the TYPE_NOT_EXIT message.
     */
    public static GiftAmountType enumOf(final Integer type) {
        for (GiftAmountType typeEnum : GiftAmountType.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
