/*
 * Plain data holder for one item's stock in one warehouse: the item's codes and name, the
 * warehouse code and name, and four BigDecimal quantities, with Lombok @Data supplying the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class ChannelInventoryRespVo {

    private Long id;
    /**
     * 商品编码
     */
    private String itemLongCode;

    /**
     * 商品条码
     */
    private String itemBarCode;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 仓库编码
     */
    private String warehouseCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 在仓数量
     */
    private BigDecimal balance;

    /**
     * 可用数量
     */
    private BigDecimal available;

    /**
     * Like the other quantities it is a BigDecimal that stays null until set.
     */
    private BigDecimal futureIn;

    /**
     * 预占数量
     */
    private BigDecimal preempt;

}
