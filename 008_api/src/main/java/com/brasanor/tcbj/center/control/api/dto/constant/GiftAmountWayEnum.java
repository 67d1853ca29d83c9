/*
 * Classifies each change to a gift quota: delivery, order placement, order deduction and return,
 * grant return, reclaiming unused quota, return-goods deduction, advance grant and repayment,
 * manual import and order accumulation. ALL (0) is labelled all types.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * 赠品额度变更类型枚举
 */
public enum GiftAmountWayEnum {

    /**
     * ALL is a real constant, so enumOf(0) returns it rather than throwing.
     */
    ALL(0, "全部类型"),

    WAY_01(1, "订单发货"),
    WAY_02(2, "下单发放"),

    WAY_04(4, "订单扣减"),
    WAY_05(5, "订单退回"),

    /**
     * Declaration order is not code order, because WAY_03 follows WAY_05. As a result, values()
     * and ordinal() do not follow the numeric codes, but enumOf matches on type and is unaffected.
     */
    WAY_03(3, "发放退回"),

    WAY_06(6, "未用收回"),

    WAY_07(7, "退货扣减"),
    WAY_08(8, "预支发放"),
    WAY_09(9, "预支归还"),
    WAY_10(10, "人工导入"),
    WAY_11(11,"下单累计");


    private Integer type;
    private String desc;

    private GiftAmountWayEnum(Integer type, String desc) {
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
     * Covers codes 0 to 11. Anything else, or null, throws BizException.
     */
    public static GiftAmountWayEnum enumOf(final Integer type) {
        for (GiftAmountWayEnum typeEnum : GiftAmountWayEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
