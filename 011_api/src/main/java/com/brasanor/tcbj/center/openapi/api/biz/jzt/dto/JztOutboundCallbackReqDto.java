/*
 * Body of a Jzt callback for an outbound result, linking an order number to an outbound document
 * number.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "JztOutboundCallbackReqDto", description = "九州通出库结果回传")
public class JztOutboundCallbackReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Both fields are plain strings with no validation annotations, so either may arrive null.
     */
    @ApiModelProperty(name = "inoutNo", value = "出库单号")
    private String inoutNo;

}
