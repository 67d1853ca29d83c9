/*
 * Carries the inputs for setting up or choosing a payment method: merchant and application codes,
 * method and channel codes, fee values and a payer identifier. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString from the fields, so a new field joins all of them.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "PaymentWayReqDto", description = "支付方式请求参数对象")
@Data
public class PaymentWayReqDto {

    @ApiModelProperty(name = "storeCode", value = "商户Code")
    private String storeCode;

    @ApiModelProperty(name = "appCode", value = "应用编号（商户对应的应用编号）")
    private String appCode;

    @ApiModelProperty(name = "appName", value = "应用名称")
    private String appName;

    @ApiModelProperty(name = "payTypeCode", value = "支付方式")
    private String payTypeCode;

    @ApiModelProperty(name = "payPartnerCode", value = "支付渠道")
    private String payPartnerCode;

    /**
     * BigDecimal keeps the fee rate exact in decimal, avoiding binary floating-point rounding; it
     * stays null when not supplied.
     */
    @ApiModelProperty(name = "poundageRate", value = "手续费费率")
    private BigDecimal poundageRate;

    @ApiModelProperty(name = "poundageRateMin", value = "手续费起始值")
    private BigDecimal poundageRateMin;

    @ApiModelProperty(name = "openId", value = "openid，发起微信支付的时候使用")
    private String openId;

}
