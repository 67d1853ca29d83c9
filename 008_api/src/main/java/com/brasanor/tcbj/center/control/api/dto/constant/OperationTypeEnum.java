/*
 * Maps the stored income/expense direction code to its constant and description.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @describe: 0:收入；1：支出
 */
public enum OperationTypeEnum {
    OPERATIONTYPEENUM_IN(0, "收入"),
    OPERATIONTYPEENUM_OUT(1, "支出");

    private Integer value;
    private String desc;

    OperationTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Exposes the value field under the name getType, which enumOf uses for matching.
     */
    public Integer getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Checks both constants in declaration order: enumOf(0) returns OPERATIONTYPEENUM_IN and
     * enumOf(1) returns OPERATIONTYPEENUM_OUT. Null or any other number throws a BizException
     * whose text starts with the bracketed value.
     */
    public static OperationTypeEnum enumOf(Integer type) {
        for (OperationTypeEnum typeEnum : OperationTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
