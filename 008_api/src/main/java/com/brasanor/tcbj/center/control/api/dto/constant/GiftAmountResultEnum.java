/*
 * Names the two kinds of result when a quota is released: code 0 for a quota tied to a rule
 * number, code 1 for the total quota. enumOf resolves codes to constants.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @desc: 释放额度结果类型
 */
public enum GiftAmountResultEnum {
    /**
     * These WAY constants start at 0, unlike GiftAmountWay and GiftCalculateWay, whose codes start
     * at 1.
     */
    WAY_01(0, "规则标号额度"),
    WAY_02(1, "总额度");

    private Integer type;
    private String desc;


    private GiftAmountResultEnum(Integer type, String desc) {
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
     * Codes other than 0 and 1, or null, end in BizException with TYPE_NOT_EXIT.
     */
    public static GiftAmountResultEnum enumOf(final Integer type) {
        for (GiftAmountResultEnum typeEnum : GiftAmountResultEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
