/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for both fields.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class TradeItemVo {

    /**
     * 订单明细id
     */
    private Long itemId;

    /**
     * 购买数量
     */
    private Integer ItemNum;
}
