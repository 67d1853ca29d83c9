/*
 * Body of a Jzt callback that reports an order's status, pairing the order number with the status
 * as a free string.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "JztOrderStatusCallbackReqDto", description = "九州通订单状态回传")
public class JztOrderStatusCallbackReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * A plain String, so no fixed set of status values is enforced here.
     */
    @ApiModelProperty(name = "status", value = "订单状态")
    private String status;

}
