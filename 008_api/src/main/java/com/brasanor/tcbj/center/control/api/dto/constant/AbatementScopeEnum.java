/*
 * Maps the integer scope codes 1, 2 and 3 (product, gift, material) to constants that each carry a
 * Chinese label. enumOf turns a stored code back into its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 适用范围
 *
 *
 */
public enum AbatementScopeEnum {

    PRODUCT(1, "产品"),
    //GIFT 赠品
    GIFT(2, "赠品"),
    //MATERIAL 物料
    MATERIAL(3, "物料");


    /**
     * enumOf compares against this code. The three codes are distinct, so at most one constant can
     * match.
     */
    private Integer type;
    private String desc;

    private AbatementScopeEnum(Integer type, String desc)  {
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
     * Scans values() in declaration order and never returns null. A null or unknown code matches
     * nothing and throws BizException; for example, enumOf(4) fails with "(4)" followed by the
     * TYPE_NOT_EXIT message.
     */
    public static AbatementScopeEnum enumOf(final Integer type) {
        for (AbatementScopeEnum typeEnum : AbatementScopeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
