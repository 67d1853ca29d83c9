/*
 * Carries the per-line fields shared by order-detail report responses: company, item identity and
 * type, specification, unit prices, per-piece and total deductions, actual selling price, salesman
 * and batch. Lombok generates the accessors and toString, and an equals/hashCode that also
 * compares the fields inherited from ReportBaseRespDto. The Swagger annotations only describe the
 * fields in the API documentation.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * description: 订单明细基础功能
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailBaseRespDto extends ReportBaseRespDto {

    @ApiModelProperty(name = "companyName", value = "所属公司(店铺对应的名称)")
    private String companyName;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    @ApiModelProperty(name = "itemTypeStr", value = "商品类型名称")
    private String itemTypeStr;

    @ApiModelProperty(name = "skuDesc", value = "商品规格")
    private String skuDesc;

    @ApiModelProperty(name = "salePrice", value = "销售单价")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "promotionSalePrice", value = "促销单价")
    private BigDecimal promotionSalePrice;

    /**
     * The three per-piece amounts pair by name with the three totals below, but nothing here
     * computes one from the other, so callers must fill both sets.
     */
    @ApiModelProperty(name = "eachActivityShareAmount", value = "每件活动分摊总额")
    private BigDecimal eachActivityShareAmount;
    @ApiModelProperty(name = "eachDiscountDeductionAmount", value = "每件折扣抵扣金额")
    private BigDecimal eachDiscountDeductionAmount;
    @ApiModelProperty(name = "eachGiftBalanceDiscountAmount", value = "每件赠送额度抵扣金额")
    private BigDecimal eachGiftBalanceDiscountAmount;
    @ApiModelProperty(name = "activityShareAmount", value = "活动分摊总额")
    private BigDecimal activityShareAmount;
    @ApiModelProperty(name = "discountDeductionAmount", value = "折扣抵扣金额")
    private BigDecimal discountDeductionAmount;
    @ApiModelProperty(name = "giftBalanceDiscountAmount", value = "赠送额度抵扣金额")
    private BigDecimal giftBalanceDiscountAmount;

    @ApiModelProperty(name = "itemPrice", value = "实卖单价")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "salesmanName", value = "业务员（小b客户对应的业务员）")
    private String salesmanName;

    @ApiModelProperty(name = "batchNo", value = "批次")
    private String batchNo;

    /**
     * Unlike the other fields it has no Swagger description, yet it still gets accessors and takes
     * part in equals/hashCode.
     */
    private Long shopId;
}
