/*
 * Separates a reminder (code 0) from an enforced control (code 1). enumOf converts an integer code
 * back to its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 管控类型
 *
 *
 */
public enum ControlTypeEnum {

    WARNING(0, "提醒"),
    CONTROL(1, "管控");


    private Integer type;
    private String desc;

    private ControlTypeEnum(Integer type, String desc)  {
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
     * Returns WARNING for 0 and CONTROL for 1. Because Integer.equals is used, a null argument
     * matches nothing and, like any other value, throws BizException carrying TYPE_NOT_EXIT.
     */
    public static ControlTypeEnum enumOf(final Integer type) {
        for (ControlTypeEnum typeEnum : ControlTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
