/*
 * Carries one row of a dropship order's goods list as an API response. It is a plain mutable bean:
 * Lombok generates its accessors, equality, hash code and text form from the fields, and the
 * Swagger annotations describe each field for the API documentation.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Lombok's equals and hashCode compare every field, id included, so two rows with identical goods
 * but different ids are unequal; because setters change those fields, a row altered after being
 * put in a hash set or used as a map key can no longer be found there.
 */
@ApiModel(value = "DropshipOrderItemRespDto", description = "一件代发订单商品列表行")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DropshipOrderItemRespDto {
    @ApiModelProperty(name = "id", value = "商品行ID")
    private Long id;
    @ApiModelProperty(name = "tradeNo", value = "订单号")
    private String tradeNo;
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
    private String tradeItemNo;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemSerial", value = "商品ID")
    private String itemSerial;
    @ApiModelProperty(name = "skuSerial", value = "SKU ID")
    private String skuSerial;
    @ApiModelProperty(name = "skuCode", value = "SKU 编码")
    private String skuCode;
    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;
    @ApiModelProperty(name = "cargoSerial", value = "货品编码")
    private String cargoSerial;
    @ApiModelProperty(name = "brandSerial", value = "品牌ID")
    private String brandSerial;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * itemNum and returnedNum are boxed Integers, so either may be null and must be checked before
     * unboxing in arithmetic.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;
    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;
    /**
     * Money fields are BigDecimal, and the generated equals uses BigDecimal.equals, where scale
     * counts (1.0 and 1.00 are unequal); compare amounts with compareTo.
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品原价")
    private BigDecimal itemOrigPrice;
    @ApiModelProperty(name = "itemMarketPrice", value = "商品市场价")
    private BigDecimal itemMarketPrice;
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价")
    private BigDecimal itemPrice;
    @ApiModelProperty(name = "payTotalAmount", value = "商品实付总额")
    private BigDecimal payTotalAmount;
    @ApiModelProperty(name = "discountTotalAmount", value = "商品优惠总金额")
    private BigDecimal discountTotalAmount;
    @ApiModelProperty(name = "rebateAmount", value = "返利抵扣金额")
    private BigDecimal rebateAmount;
    @ApiModelProperty(name = "giftDeduction", value = "赠品额度抵扣")
    private BigDecimal giftDeduction;
    /**
     * gift, itemType, isCombinedPackage and ifExchange are Integer codes rather than booleans; the
     * class fixes no allowed values, and any of them may be null.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品")
    private Integer gift;
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;
    @ApiModelProperty(name = "isCombinedPackage", value = "是否组合套装")
    private Integer isCombinedPackage;
    @ApiModelProperty(name = "ifExchange", value = "是否换购")
    private Integer ifExchange;
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    /**
     * activityIds is held as one String, not a list, so splitting it into separate ids is left to
     * whoever reads it.
     */
    @ApiModelProperty(name = "activityIds", value = "活动ID集合")
    private String activityIds;
    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动ID")
    private Long combinedPackageActivityId;
    @ApiModelProperty(name = "brandSuggestedRetailPrice", value = "品牌方建议零售价")
    private BigDecimal brandSuggestedRetailPrice;
    /**
     * shopId is a String while id and combinedPackageActivityId are Long, so identifiers in this
     * row do not share one type.
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
