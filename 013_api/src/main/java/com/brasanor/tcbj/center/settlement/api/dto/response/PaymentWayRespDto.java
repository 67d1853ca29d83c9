/*
 * Carries one payment method's settings back to API callers: the merchant and app it belongs to,
 * the method and channel codes, a fee rate with its lower and upper bounds, and the supported
 * terminals. Lombok's @Data generates the accessors, equals, hashCode and toString, and the
 * Swagger annotations only describe the fields for the API docs.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "PaymentWayRespDto", description = "支付方式信息响应Dto")
public class PaymentWayRespDto {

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

    @ApiModelProperty(name = "type", value = "支付渠道")
    private String type;

    /**
     * Rate and bounds are BigDecimal so fee values stay exact; the class applies no check between
     * rate, minimum and maximum.
     */
    @ApiModelProperty(name = "poundageRate", value = "手续费费率")
    private BigDecimal poundageRate;

    @ApiModelProperty(name = "poundageRateMin", value = "手续费起始值")
    private BigDecimal poundageRateMin;

    @ApiModelProperty(name = "poundageRateMax", value = "手续费封顶值")
    private BigDecimal poundageRateMax;

    @ApiModelProperty(name = "supportTerminal", value = "支持终端")
    private String supportTerminal;

}
