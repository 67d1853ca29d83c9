/*
 * Says whether a gift quota may be used cumulatively, with UNACCUMULATE as 0 and ISACCUMULATE as
 * 1. enumOf converts the stored flag into its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @desc: 赠品额度是否可累计使用
 */
public enum GiftAmountIsAccumulateEnum {

    /**
     * Only 0 and 1 are defined, so the flag behaves as a boolean stored as an integer.
     */
    UNACCUMULATE(0, "不累计"),
    ISACCUMULATE(1, "累计");

    private Integer type;
    private String desc;

    private GiftAmountIsAccumulateEnum(Integer type, String desc) {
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
     * Returns the first constant whose type equals the argument. Otherwise, null included, it
     * throws BizException.
     */
    public static GiftAmountIsAccumulateEnum enumOf(final Integer type) {
        for (GiftAmountIsAccumulateEnum typeEnum : GiftAmountIsAccumulateEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
