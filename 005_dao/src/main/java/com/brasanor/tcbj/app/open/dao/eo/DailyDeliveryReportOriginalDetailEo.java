/*
 * Maps rows of op_daily_delivery_report_original_detail, one per order number, batch and item/SKU,
 * with a decimal quantity; @Data gives the accessors, and equality ignores BaseEo's fields.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 每日发货报表原始明细
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "op_daily_delivery_report_original_detail")
public class DailyDeliveryReportOriginalDetailEo extends BaseEo {

    /**
     * A numeric id kept with each detail row, named join_id, which other rows can be joined on.
     */
    @Column(name = "join_id")
    private Long joinId;

    @Column(name = "order_number")
    private String orderNumber;

    @Column(name = "batch")
    private String batch;

    /**
     * BigDecimal keeps the quantity's decimal places exact.
     */
    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;
}
