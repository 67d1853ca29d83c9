/*
 * Names which figure of a gift quota a change touches: frozen amount 0, used amount 1, usable
 * amount 2. enumOf maps a stored code to the constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @desc: 金额变更原因
 */
public enum GiftAmountChangeEnum {
    /**
     * Codes run contiguously from 0, so ordinal() and getType() happen to coincide, but enumOf
     * relies only on the type field.
     */
    FREEZE_AMOUNT(0, "冻结额度变更"),
    USED_AMOUNT(1, "已使用额度变更"),
    USABLE_AMOUNT(2, "可使用额度变更");

    private Integer type;
    private String desc;

    private GiftAmountChangeEnum(Integer type, String desc) {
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
     * Any value other than 0, 1 or 2, null included, throws BizException instead of returning
     * null.
     */
    public static GiftAmountChangeEnum enumOf(final Integer type) {
        for (GiftAmountChangeEnum typeEnum : GiftAmountChangeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
