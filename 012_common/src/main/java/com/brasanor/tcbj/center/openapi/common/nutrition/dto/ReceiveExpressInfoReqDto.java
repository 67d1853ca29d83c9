/*
 * Shipping notice for one order, giving the carrier's code and name, the tracking number and when
 * the order shipped.
 */
package com.brasanor.tcbj.center.openapi.common.nutrition.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ReceiveExpressInfoReqDto", description = "营养家快递信息")
public class ReceiveExpressInfoReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "营养家订单号")
    private String orderNo;

    /**
     * The carrier code and name are separate fields, so nothing here keeps them consistent with
     * each other.
     */
    @ApiModelProperty(name = "expressCompanyCode", value = "快递公司编码")
    private String expressCompanyCode;

    @ApiModelProperty(name = "expressCompanyName", value = "快递公司名称")
    private String expressCompanyName;

    @ApiModelProperty(name = "expressNo", value = "快递单号")
    private String expressNo;

    /**
     * Uses the same yyyy-MM-dd HH:mm:ss text format as the checkout time and is held as a String
     * without parsing.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间，格式：yyyy-MM-dd HH:mm:ss")
    private String deliveryTime;
}
