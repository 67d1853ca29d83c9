/*
 * Holds one row of the order line item statistics export: EasyPOI turns each @Excel-annotated
 * field into a spreadsheet column headed by its name attribute, and Lombok @Data generates the
 * getters and setters it reads.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 订货商品明细统计列表Vo
 */
@Data
public class OrderDetailStatisticsExportVo {

    /**
     * The header comes from the name string, not the Java field name, so renaming a field keeps
     * the column title.
     */
    @Excel(name = "订货单号")
    private String orderNo;
    @Excel(name = "订单业务状态")
    private String orderTradeStatusName;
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
    /**
     * Quantity is an Integer rather than an int, so a row can leave it unset.
     */
    @Excel(name = "数量")
    private Integer itemNum;
    @Excel(name = "单位")
    private String unit;
    /**
     * The money columns are BigDecimal, and their annotations set no format attribute, so no
     * number pattern is applied here.
     */
    @Excel(name = "销售单价")
    private BigDecimal salePrice;
    @Excel(name = "促销单价")
    private BigDecimal promotionSalePrice;
    @Excel(name = "活动分摊总额")
    private BigDecimal activityShareAmount;
    @Excel(name = "每件活动分摊金额")
    private BigDecimal eachActivityShareAmount;
    @Excel(name = "折扣抵扣金额")
    private BigDecimal discountDeductionAmount;
    @Excel(name = "每件折扣抵扣金额")
    private BigDecimal eachDiscountDeductionAmount;
    @Excel(name = "赠品额度抵扣金额")
    private BigDecimal giftBalanceDiscountAmount;
    @Excel(name = "每件赠品抵扣")
    private BigDecimal eachGiftBalanceDiscountAmount;
    @Excel(name = "实卖单价")
    private BigDecimal itemPrice;
    @Excel(name = "小计")
    private BigDecimal itemOrigAmount;
    @Excel(name = "大区")
    private String parentAreaName;
    @Excel(name = "区域")
    private String customerAreaName;
    @Excel(name = "业务员")
    private String salesmanName;
    @Excel(name = "客户编码")
    private String customerCode;
    /**
     * The batch number is exported as text.
     */
    @Excel(name = "批次")
    private String batchNo;

}
