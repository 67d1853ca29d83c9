/*
 * Selects which price base an order deduction uses, stored as 0 for supply price or 1 for
 * preferential price, and resolves the code back to its constant.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.control.api.exception.ControlExceptionCode;

/**
 * @Description: * 0：按商品供货价累计计算抵扣, 1：按商品订单实际支付价计算抵扣 )
 */
public enum OrderAbatementWayEnum {
    SUPPLY_PRICE(0, "按商品供货价扣减（订单各商品供货价*数量之和）"),
    /**
     * The semicolon on its own line closes the constant list, so a new way is added as another
     * entry above it with the next free code.
     */
    PREFERENTIAL_PRICE(1, "按商品优惠价扣减（订单参加促销活动优惠、免费赠品额度和折扣账户抵扣之后的实付金额）")
    ;

    private Integer type;
    private String desc;

    OrderAbatementWayEnum(Integer type, String desc) {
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
     * Returns the constant whose code equals the argument; a null or unmatched code throws a
     * BizException with the value in brackets.
     */
    public static OrderAbatementWayEnum enumOf(Integer type) {
        for (OrderAbatementWayEnum typeEnum : OrderAbatementWayEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(ControlExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, ControlExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
