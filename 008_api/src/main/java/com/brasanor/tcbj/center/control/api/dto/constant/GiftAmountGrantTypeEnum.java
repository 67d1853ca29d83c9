/*
 * Chooses when a balance quota is granted: on a schedule (0) or immediately (1). enumOf resolves a
 * code to the constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @desc: 余额额度发放类型
 */
public enum GiftAmountGrantTypeEnum {

    /**
     * A code of 0 resolves to TIMING rather than to an error.
     */
    TIMING(0, "定时发放"),
    RIGHT_NOW(1, "立即发放");

    private Integer type;
    private String desc;

    private GiftAmountGrantTypeEnum(Integer type, String desc) {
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
     * Unmatched or null codes throw BizException; for example, enumOf(2) reports "(2)" ahead of
     * the TYPE_NOT_EXIT message.
     */
    public static GiftAmountGrantTypeEnum enumOf(final Integer type) {
        for (GiftAmountGrantTypeEnum typeEnum : GiftAmountGrantTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
