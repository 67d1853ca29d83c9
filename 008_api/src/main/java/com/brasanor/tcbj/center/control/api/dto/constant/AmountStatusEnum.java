/*
 * Lists the three states of a recharge quota: 0 not yet effective, 1 in effect, 2 expired. enumOf
 * resolves a stored code to its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @desc: 充值额度状态
 */
public enum AmountStatusEnum {

    /**
     * Code 0 carries the not-yet-effective label; USING and USED follow as 1 and 2.
     */
    USE(0, "未生效"),
    USING(1, "生效中"),
    USED(2, "已失效");

    private Integer type;
    private String desc;

    private AmountStatusEnum(Integer type, String desc) {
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
     * Matches with Integer.equals. Null or any code outside 0..2 throws BizException; for example,
     * enumOf(3) gives "(3)" followed by the TYPE_NOT_EXIT message.
     */
    public static AmountStatusEnum enumOf(final Integer type) {
        for (AmountStatusEnum typeEnum : AmountStatusEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
