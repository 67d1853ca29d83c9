/*
 * Carries one order-detail product line in API responses: identity and codes, unit and packing,
 * prices, quantities, amounts, discount and allowance figures, batch and dates, and the line's
 * activities. Lombok generates a getter and setter for every field and the class holds no logic,
 * so keeping these values consistent falls to whoever fills it.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Getter
@Setter
@ApiModel(value = "订单明细：产品信息")
public class ProductRespDto {

    @ApiModelProperty(value = "产品id")
    private String productId;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    @ApiModelProperty(value = "产品编码")
    private String productNo;

    @ApiModelProperty(value = "规格")
    private String spec;

    @ApiModelProperty(value = "单位")
    private String unitCode;

    @ApiModelProperty(value = "包装数")
    private String minUnit;

    /**
     * Unified price and supply price are kept as separate figures; nothing here derives one from
     * the other.
     */
    @ApiModelProperty(value = "统一价")
    private BigDecimal basePrice;

    @ApiModelProperty(value = "供货价")
    private BigDecimal price;

    @ApiModelProperty(value = "下单数量")
    private Integer quantity;

    /**
     * Approved quantity sits beside the ordered quantity, so the two can differ for the same line.
     */
    @ApiModelProperty(value = "审批数量")
    private Integer actQuantity;

    @ApiModelProperty(value = "金额")
    private BigDecimal money;

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "是否免费")
    private String isFree;

    /**
     * The discount and allowance figures from here on are Double while prices and money are
     * BigDecimal, so combining them needs an explicit conversion.
     */
    @ApiModelProperty(value = "折扣额")
    private Double discountAmount;

    @ApiModelProperty(value = "折扣后金额")
    private Double discountMoney;

    @ApiModelProperty(value = "折扣后单价")
    private BigDecimal discountPrice;

    @ApiModelProperty(value = "折扣率")
    private Double discountRate;

    @ApiModelProperty(value = "普通行折让")
    private Double itemDiscountMoney;

    @ApiModelProperty(value = "全品行折让")
    private Double itemFullDiscountMoney;

    @ApiModelProperty(value = "网络品&赠品行折让")
    private Double itemNetDiscountMoney;

    @ApiModelProperty(value = "产品长编码")
    private String easNo;

    @ApiModelProperty(value = "明细Id")
    private String id;

    @ApiModelProperty(value = "产品外围编码")
    private String extNo;

    @ApiModelProperty(value = "产品批次号")
    private String batchNum;

    @ApiModelProperty(value = "生产日期")
    private Date pactDate;

    @ApiModelProperty(value = "过期日期")
    private Date giveDate;

    /**
     * Activities this line takes part in; null unless a caller sets it.
     */
    @ApiModelProperty(value = "订单商品行参与的活动列表")
    private List<OrderActivityDto> orderItemActivityDtoList;


}
