/*
 * Holds a third-party payment callback, with Bean Validation constraints on its required fields.
 * The constraints take effect only when a validator runs on the object, for example through @Valid
 * on a controller parameter.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "PayOrderNotifyReqDto", description = "第三方支付回调参数对象")
public class PayOrderNotifyReqDto {

    @NotNull(message = "发起用户ID不能为空")
    @ApiModelProperty(name = "userId", value = "发起用户ID")
    private String userId;

    @NotBlank(message = "交易流水号不能为空")
    @ApiModelProperty(name = "storeOrderId", value = "交易流水号")
    private String storeOrderId;

    @NotBlank(message = "交易流水号不能为空")
    @ApiModelProperty(name = "tradeId", value = "交易流水号")
    private String tradeId;

    /**
     * The amount has no constraint, so a callback without orderAmt passes validation with null.
     */
    @ApiModelProperty(name = "orderAmt", value = "支付金额")
    private BigDecimal orderAmt;

    @NotBlank(message = "支付结果不能为空")
    @ApiModelProperty(name = "orderStatus", value = "支付结果")
    private String orderStatus;

    @NotNull(message = "完成时间不能为空")
    @ApiModelProperty(name = "finishTime", value = "完成时间")
    private Date finishTime;

    /**
     * The signature is neither required nor checked by this class.
     */
    @ApiModelProperty(name = "sign", value = "签名")
    private String sign;
}
