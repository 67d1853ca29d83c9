/*
 * Maps a stored integer gift-freeze code to its enum constant and description; only one code, 0,
 * is defined.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

public enum GiftFreezeTypeEnum {
    ORDER_GIFTFREEZE(0, "发放额度本单使用");

    private Integer type;
    private String desc;

    GiftFreezeTypeEnum(Integer type, String desc) {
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
     * Scans every constant and returns the first whose code equals the argument. 0 gives
     * ORDER_GIFTFREEZE, while any other value or null matches nothing and throws a BizException
     * whose message starts with the bracketed value, e.g. "(5)".
     */
    public static GiftFreezeTypeEnum enumOf(Integer type) {
        for (GiftFreezeTypeEnum typeEnum : GiftFreezeTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
