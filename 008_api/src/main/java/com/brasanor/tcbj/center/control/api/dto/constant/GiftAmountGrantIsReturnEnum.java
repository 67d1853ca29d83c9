/*
 * Yes/no flag for whether an advanced grant must be returned, with NOT_NEED as 0 and NEED as 1.
 * enumOf turns the stored code into the constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

public enum GiftAmountGrantIsReturnEnum {

    /**
     * The labels are plain yes and no answers, so the constant name carries the meaning.
     */
    NOT_NEED(0, "否"),
    NEED(1, "是");

    private Integer type;
    private String desc;

    private GiftAmountGrantIsReturnEnum(Integer type, String desc) {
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
     * Matches with Integer.equals in declaration order. Null, 2 or any other code throws
     * BizException, with the code in parentheses before the TYPE_NOT_EXIT message.
     */
    public static GiftAmountGrantIsReturnEnum enumOf(final Integer type) {
        for (GiftAmountGrantIsReturnEnum typeEnum : GiftAmountGrantIsReturnEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
