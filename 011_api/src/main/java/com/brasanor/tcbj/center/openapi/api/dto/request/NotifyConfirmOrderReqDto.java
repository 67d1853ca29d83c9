/*
 * Carries only the order number as a String; Swagger describes it as a notice that a purchase
 * inbound order was approved.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "NotifyConfirmOrderReqDto", description = "采购入库单审核通知")
public class NotifyConfirmOrderReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

}
