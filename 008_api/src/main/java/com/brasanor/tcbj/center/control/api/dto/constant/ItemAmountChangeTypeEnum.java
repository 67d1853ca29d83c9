/*
 * Tells whether an item-amount operation adds to or cuts the amount, stored as 0 or 1, and maps
 * the code back to its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @describe: 操作类型
 */
public enum ItemAmountChangeTypeEnum {
    ADD(0, "增加额度"), CUT(1, "减少额度");

    private Integer type;
    private String desc;

    ItemAmountChangeTypeEnum(Integer type, String desc) {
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
     * Compares each constant's code with the argument, so enumOf(1) gives CUT. Null or a code
     * other than 0 and 1 throws a BizException with the value in brackets before the message.
     */
    public static ItemAmountChangeTypeEnum enumOf(Integer type) {
        for (ItemAmountChangeTypeEnum typeEnum : ItemAmountChangeTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
