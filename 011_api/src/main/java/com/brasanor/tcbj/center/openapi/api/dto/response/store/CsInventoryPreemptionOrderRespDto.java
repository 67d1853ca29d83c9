/*
 * Extends the inventory centre's preemption result with order details: the order's source, status,
 * order time, customer name and source-type name.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.store;

import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true brings the inherited preemption fields into equals and hashCode, so two records
 * with the same order details but different preemption data are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CsInventoryPreemptionOrderRespDto", description = "库存预占订单信息")
public class CsInventoryPreemptionOrderRespDto extends CsInventoryPreemptionRespDto {

    @ApiModelProperty(name = "orderSource", value = "订单来源")
    private String orderSource;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "orderTime", value = "下单时间")
    private Date orderTime;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "sourceTypeName", value = "来源类型名称")
    private String sourceTypeName;

}
