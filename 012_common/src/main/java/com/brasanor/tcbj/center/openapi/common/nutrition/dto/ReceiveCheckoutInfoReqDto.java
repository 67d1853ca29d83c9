/*
 * Checkout notice for a master order, giving its number, its master-order status and the checkout
 * time.
 */
package com.brasanor.tcbj.center.openapi.common.nutrition.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "ReceiveCheckoutInfoReqDto", description = "营养家结账信息")
public class ReceiveCheckoutInfoReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "营养家总单号")
    private String orderNo;

    @ApiModelProperty(name = "orderStatus", value = "总单状态")
    private String orderStatus;

    /**
     * The time is text in yyyy-MM-dd HH:mm:ss on a 24-hour clock, and it is not parsed or
     * validated here.
     */
    @ApiModelProperty(name = "checkoutTime", value = "结账时间，格式：yyyy-MM-dd HH:mm:ss")
    private String checkoutTime;
}
