/*
 * Per-SKU row of order-splitting statistics, identified by sales organization, online flag, item
 * name and SKU code, with order count, split count and split rate. Lombok generates the accessors,
 * equals, hashCode and toString; no rate is computed in this class.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * sku拆单统计响应对象
 */
@Data
@NoArgsConstructor
@ApiModel(value = "SkuSplitReportRespDto", description = "")
public class SkuSplitReportRespDto {


    @ApiModelProperty(name = "organizationName", value = "销售组织")
    private String organizationName;

    /**
     * Stored as an Integer, so null is possible alongside the 0 and 1 values.
     */
    @ApiModelProperty(name = "isOnline", value = "线上线下,0：线下 1: 线上")
    private Integer isOnline;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "商品编码")
    private String skuCode;

    @ApiModelProperty(name = "orderSum", value = "订单总数")
    private Integer orderSum;

    @ApiModelProperty(name = "splitSum", value = "拆分数")
    private Integer splitSum;

    @ApiModelProperty(name = "splitRate", value = "拆单率")
    private BigDecimal splitRate;

}
