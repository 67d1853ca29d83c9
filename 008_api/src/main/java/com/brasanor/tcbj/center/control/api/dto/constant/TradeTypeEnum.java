/*
 * Labels each flow record with its trade type code and description, and maps stored codes back to
 * constants.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @Description: 流水类型 1：月度配额，2：配额增加，3：配额减少，4：上月结转，5：订单扣减，6：订单退回，7：退货增加, 8:人工导入
 */
public enum TradeTypeEnum {
    AMOUNT_MONTH(1, "月度配额"),
    AMOUNT_ADD(2, "配额增加"),
    AMOUNT_CUT(3, "配额减少"),
    AMOUNT_MONTH_SETTLE(4, "上月结转"),
    AMOUNT_ORDER_CUT(5, "订单扣减"),
    AMOUNT_ORDER_ROLLBACK(6, "订单退回"),
    AMOUNT_SALESRETURN_ADD(7, "退货增加"),
    AMOUNT_PERSON(8,"人工导入");

    private Integer value;
    private String desc;

    TradeTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the value field under the name getType; enumOf matches through it.
     */
    public Integer getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Codes start at 1, so enumOf(0) or enumOf(null) throws a BizException, while enumOf(5)
     * returns AMOUNT_ORDER_CUT after a scan in declaration order.
     */
    public static TradeTypeEnum enumOf(Integer type) {
        for (TradeTypeEnum typeEnum : TradeTypeEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
