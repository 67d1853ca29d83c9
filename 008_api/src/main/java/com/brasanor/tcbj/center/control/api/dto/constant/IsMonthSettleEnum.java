/*
 * Converts the stored 0/1 monthly carry-over flag to its constant and description.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @Description:0：可结转，1：不可结转
 */
public enum IsMonthSettleEnum {
    SETTLE_FALSE(0, "可结转"),
    SETTLE_TRUE(1, "不可结转");

    private Integer value;
    private String desc;

    IsMonthSettleEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the value field; enumOf matches through this getter, so 0 resolves to SETTLE_FALSE
     * and 1 to SETTLE_TRUE.
     */
    public Integer getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Any other code, or null, throws a BizException with the value in brackets ahead of the
     * TYPE_NOT_EXIT message.
     */
    public static IsMonthSettleEnum enumOf(Integer type) {
        for (IsMonthSettleEnum typeEnum : IsMonthSettleEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
