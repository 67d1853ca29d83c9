/*
 * Request body for starting a refund of one order.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(value = "RefundOrderReqDto", description = "发起退款参数Dto")
public class RefundOrderReqDto {

    @NotBlank(message = "订单号不能为空")
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Unlike orderNo, reason has no constraint, so it may be null or blank.
     */
    @ApiModelProperty(name = "reason", value = "退款原因")
    private String reason;
}
