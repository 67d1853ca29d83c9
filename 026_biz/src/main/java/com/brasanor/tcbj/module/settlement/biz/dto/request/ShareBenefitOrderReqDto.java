/*
 * Request body for starting profit sharing on an order after receipt is confirmed.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(value = "ShareBenefitOrderReqDto", description = "订单确认收货发起分账参数Dto")
public class ShareBenefitOrderReqDto {

    /**
     * Holds either an order number or a return number, and is the only validated field.
     */
    @NotBlank(message = "交易单号不能为空")
    @ApiModelProperty(name = "orderNo", value = "交易单号（订单号或退单号）")
    private String orderNo;

    /**
     * The date, userId and userName fields carry no constraint and may be null.
     */
    @ApiModelProperty(name = "date", value = "请求时间（发货时间）")
    private Date date;

    @ApiModelProperty(name = "userId", value = "发起用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "发起用户名称")
    private String userName;
}
