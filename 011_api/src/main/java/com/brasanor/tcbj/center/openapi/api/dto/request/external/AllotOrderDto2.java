/*
 * Extends the allot order with its own allotType field, documented with the "_new" type values,
 * which hides the parent's private field of the same name.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode also compare every inherited field.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AllotOrderDto2 extends AllotOrderDto {

    /**
     *  代表调拨订单的类型；
     */
    @NotBlank(message = "交易类型不能为空")
    @ApiModelProperty(name = "allotType", value = "internal_deal_new：内部交易(待定);internal_deal_return_new：内部交易退（两方）；sale_return_internal_deal_new：销售退货转内部交易（三方）(待定);route_internal_deal_new:在途内部交易(待定)")
    private String allotType;

}
