/*
 * Adds an order-number filter to the order-detail base criteria for statistics queries. Equality
 * includes inherited fields because callSuper is true.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 订单明细统计请求实体
 */
@ApiModel(value = "OrderDetailStatisticsReqDto", description = "订单明细统计")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailStatisticsReqDto extends OrderDetailBaseReqDto {
    
    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;
}
