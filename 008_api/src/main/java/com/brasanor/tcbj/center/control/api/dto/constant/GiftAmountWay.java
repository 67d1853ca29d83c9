/*
 * Chooses how gift quota derives from qualifying goods: by ratio (1) or by percentage (2). enumOf
 * maps a code to the constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

public enum GiftAmountWay {
    /**
     * Codes begin at 1, so enumOf(0) throws instead of returning a default.
     */
    WAY_01(1, "按适用商品配比"),
    WAY_02(2, "按适用商品百分比");

    private Integer type;
    private String desc;


    private GiftAmountWay(Integer type, String desc) {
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
     * Scans both constants linearly. Null or unmatched codes raise BizException with the code
     * shown in parentheses.
     */
    public static GiftAmountWay enumOf(final Integer type) {
        for (GiftAmountWay typeEnum : GiftAmountWay.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
