/*
 * Tracks where an advanced grant stands: 0 waiting to be issued, 1 waiting to be returned, 2
 * returned, 3 no return needed. enumOf maps a persisted code to one of these four constants.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @desc: 预支发放额度变更状态
 */
public enum GiftAmountGrantStatus {

    PENDING_SEND(0, "待发放"),
    PENDING_RETURN(1, "待归还"),
    RETURNED(2, "已归还"),
    /**
     * NOT_NEED here has code 3, not the 0 used by the same-named constant in
     * GiftAmountGrantIsReturnEnum.
     */
    NOT_NEED(3, "无需归还");

    private Integer type;
    private String desc;

    private GiftAmountGrantStatus(Integer type, String desc) {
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
     * Any code outside 0..3, or null, throws BizException with TYPE_NOT_EXIT.
     */
    public static GiftAmountGrantStatus enumOf(final Integer type) {
        for (GiftAmountGrantStatus typeEnum : GiftAmountGrantStatus.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
