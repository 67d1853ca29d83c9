/*
 * Holds the reasons a gift quota is frozen. The single reason, code 0, covers the excess of a
 * grant made at order placement and used on that order over the gift amount it must offset; that
 * excess is released once the order ships.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 冻结原因
 */
public enum GiftFreezeReason {

    /**
     * Only code 0 exists, so enumOf succeeds for 0 alone.
     */
    REASON_01(0, "下单发放额度本单使用时，冻结发放额度大于需抵扣赠品金额的部分，订单发货后解冻");

    private Integer type;
    private String desc;

    private GiftFreezeReason(Integer type, String desc) {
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
     * Any other code, or null, throws BizException with TYPE_NOT_EXIT.
     */
    public static GiftFreezeReason enumOf(final Integer type) {
        for (GiftFreezeReason typeEnum : GiftFreezeReason.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
