/*
 * Describes one line of a sales order as a plain Lombok data class documented for Swagger,
 * covering material, quantities, prices, tax, discount, delivery and warehouse details.
 * Quantities, prices and the tax rate are carried as strings, while only the three
 * discount-breakdown amounts use BigDecimal. Apart from the generated accessors, the only
 * behaviour is the field initializer that presets the discount type.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SaleOrderEntry {

    /**
     * 销售渠道
     */
    @ApiModelProperty("销售渠道")
    private String saleDistribution;

    /**
     * 供货方式
     * <p>
     * SELF_STORAGE:,
     * INTER_STORAGE:组织间供货，
     * INTER_COMPANY
     * <p>
     */
    @ApiModelProperty("供货方式  SELF_STORAGE:,INTER_STORAGE:组织间供货，INTER_COMPANY")
    private String supplyMode;

    /**
     * 交货日期
     */
    @ApiModelProperty("交货日期")
    private String deliveryDate;

    /**
     * 发货日期
     */
    @ApiModelProperty("发货日期")
    private String sendDate;

    /**
     * 税率
     * 如：13%税率传13
     */
    @ApiModelProperty("税率，如：13%税率传13")
    private String taxRate;

    /**
     * 含税单价
     */
    @ApiModelProperty("含税单价")
    private String taxPrice;

    /**
     * 折扣额
     */
    @ApiModelProperty("折扣额")
    private String discountAmount;

    /**
     * 折扣方式
     *
     * PERCENT：折扣比率
     * PERUNIT：单位折扣额（默认）
     * NULL：无
     */
    @ApiModelProperty("折扣方式，PERCENT：折扣比率（默认），PERUNIT：单位折扣额，NULL：无")
    private String discountType = "PERUNIT";

    /**
     * 数量
     */
    @ApiModelProperty("数量")
    private String qty;

    /**
     * 基本计量单位数量；下单基本数量，传下单数量一样即可
     */
    @ApiModelProperty("基本计量单位数量；下单基本数量，传下单数量一样即可")
    private String baseQty;

    /**
     * 赠品
     */
    @ApiModelProperty("赠品")
    private Boolean isPresent;

    /**
     * 物料；物料长编码，如：A.A.06.01.AA060102AE
     */
    @ApiModelProperty("物料；物料长编码，如：A.A.06.01.AA060102AE")
    private String material;

    /**
     * 单据分录序列号；如：1、2、3
     */
    @ApiModelProperty("单据分录序列号；如：1、2、3")
    private String seq;

    /**
     * extSeq
     */
    @ApiModelProperty("extSeq")
    private String extSeq;

    /**
     * 积分数量
     */
    @ApiModelProperty("积分数量")
    private String score;

    /**
     * 积分产品
     */
    @ApiModelProperty("积分产品")
    private Boolean isScore;

    /**
     * 订单网单价
     */
    @ApiModelProperty("订单网单价")
    private String sitePrice;

    /**
     * 电商渠道
     */
    @ApiModelProperty(name = "subDivisionPlatform", value = "电商渠道")
    private String subDivisionPlatform;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouse",value = "仓库编码")
    private String warehouse;

    /**
     * 折前价税合计
     */
    @ApiModelProperty(name = "myBeforeDisAmt",value = "折前价税合计")
    private BigDecimal myBeforeDisAmt;

    /**
     * 促销活动折扣
     */
    @ApiModelProperty(name = "myPromotionDis",value = "促销活动折扣")
    private BigDecimal myPromotionDis;

    /**
     * 销售返利折扣
     */
    @ApiModelProperty(name = "mySaleReturnDis",value = "销售返利折扣")
    private BigDecimal mySaleReturnDis;
	
}
