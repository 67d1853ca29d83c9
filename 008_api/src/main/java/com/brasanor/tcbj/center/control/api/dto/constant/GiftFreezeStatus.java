/*
 * Two states of a frozen gift quota record: 0 still frozen, 1 unfrozen. enumOf maps the stored
 * code back to the constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 冻结状态
 */
public enum GiftFreezeStatus {
    FREEZING(0, "冻结中"),
    /**
     * Code 1 carries the unfrozen label, meaning the quota has been released.
     */
    FREEZED(1, "已解冻");

    private Integer type;
    private String desc;

    private GiftFreezeStatus(Integer type, String desc) {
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
     * Codes other than 0 and 1, or null, throw BizException carrying the TYPE_NOT_EXIT code.
     */
    public static GiftFreezeStatus enumOf(final Integer type) {
        for (GiftFreezeStatus typeEnum : GiftFreezeStatus.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
