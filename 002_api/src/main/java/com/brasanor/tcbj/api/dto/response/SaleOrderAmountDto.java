/*
 * Pairs a summed sales-order amount with an overall count. totalAmount is a BigDecimal for exact
 * money, and both boxed fields may be null.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "SaleOrderAmountDto", description = "销售订单金额统计dto")
public class SaleOrderAmountDto {
    @ApiModelProperty(name = "totalAmount", value = "金额")
    private BigDecimal totalAmount;
    @ApiModelProperty(name = "allCount", value = "全部数量")
    private Long allCount;
}
