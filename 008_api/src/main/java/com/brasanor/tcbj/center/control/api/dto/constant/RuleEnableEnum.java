/*
 * Maps a rule's stored status integer to its draft, enabled or disabled constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

public enum RuleEnableEnum {
    /**
     * 草稿
     */
    DRAFT(2),
    /**
     * 启用
     */
    ENABLE(1),
    /**
     * 禁用
     */
    STOP(0);

    /**
     * Values run opposite to declaration order, so DRAFT has ordinal 0 but value 2. Persist and
     * compare getValue, not ordinal().
     */
    private RuleEnableEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    private Integer value;

    /**
     * enumOf(0) returns STOP; null or a value outside 0 to 2 throws a BizException.
     */
    public static RuleEnableEnum enumOf(Integer type) {
        for (RuleEnableEnum enableEnum : RuleEnableEnum.values()) {
            if (enableEnum.getValue().equals(type)) {
                return enableEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
