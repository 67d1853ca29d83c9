/*
 * Holds one row of the returned-goods export list for easypoi: each field's @Excel name becomes
 * that column's header, and Lombok's @Data generates the getters and setters through which the row
 * is filled and read.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 *@Description 退货信息导出列表
 *
 **/
@Data
public class ReturnDetailVo {

    @Excel(name = "退订单号")
    private String returnNo;

    @Excel(name = "客户名称")
    private String customerName;

    @Excel(name = "所属公司")
    private String companyName;

    @Excel(name = "商品编码")
    private String itemCode;

    @Excel(name = "商品名称")
    private String itemName;

    @Excel(name = "商品类型")
    private String itemTypeStr;

    @Excel(name = "商品规格")
    private String skuDesc;

    @Excel(name = "原订货单号")
    private String orderNo;

    /**
     * Integer rather than int, so the quantity can stay null when unset instead of defaulting to
     * zero.
     */
    @Excel(name = "退货数量")
    private Integer returnItemNum;

    @Excel(name = "单位")
    private String unit;

    /**
     * Money columns from here on use BigDecimal, which keeps decimal amounts exact where double
     * would round them.
     */
    @Excel(name = "销售单价")
    private BigDecimal salePrice;

    @Excel(name = "促销单价")
    private BigDecimal promotionSalePrice;

    /**
     * By their headers, the three "each" columns are per-item amounts, unlike the subtotal column
     * below.
     */
    @Excel(name = "每件活动分摊总额")
    private BigDecimal eachActivityShareAmount;

    @Excel(name = "每件折扣抵扣")
    private BigDecimal eachDiscountDeductionAmount;

    @Excel(name = "每件赠送额度抵扣")
    private BigDecimal eachGiftBalanceDiscountAmount;

    @Excel(name = "实卖单价")
    private BigDecimal itemPrice;

    @Excel(name = "应退单价")
    private BigDecimal returnItemPrice;

    /**
     * The class only carries this subtotal; nothing here derives it from quantity and unit price.
     */
    @Excel(name = "应退小计")
    private BigDecimal returnItemOrigAmount;

    @Excel(name = "备注")
    private String remark;

    @Excel(name = "大区")
    private String parentAreaName;

    @Excel(name = "区域")
    private String customerAreaName;

    @Excel(name = "业务员")
    private String salesmanName;

    @Excel(name = "客户编码")
    private String customerCode;

    @Excel(name = "批次")
    private String batchNo;
}
