/*
 * Summary counts for order-splitting statistics: SKU total, order total, split total and an
 * average split rate. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * @NoArgsConstructor the empty constructor, so every field starts null.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 拆单数据统计概要
 */
@ApiModel(value = "SkuSplitReportContRespDto", description = "")
@Data
@NoArgsConstructor
public class SkuSplitReportContRespDto {

    @ApiModelProperty(name = "skuSum", value = "sku总数")
    private Integer skuSum;

    @ApiModelProperty(name = "orderSum", value = "订单总数")
    private Integer orderSum;

    @ApiModelProperty(name = "splitSum", value = "拆单总数")
    private Integer splitSum;

    @ApiModelProperty(name = "splitRate", value = "平均拆分率")
    private BigDecimal splitRate;

}
