package com.brasanor.tcbj.center.settlement.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.validation.annotation.Validated;

/**
 * @description 支付订单信息
 */
@Validated
@ApiModel(value = "PaymentOrderReqDto", description = "支付订单信息")
@Data
public class PaymentOrderReqDto {
    /**
     * 订单号
     */
    @NotBlank(message = "订单号不能为空")
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 发起金额（不包含手续费）
     */
    @NotNull(message = "发起金额不能为空")
    @ApiModelProperty(name = "launchAmount", value = "发起金额（不包含手续费）")
    private BigDecimal launchAmount;

    /**
     * 交易金额（包含手续费）
     */
    @ApiModelProperty(name = "tradeAmount", value = "交易金额（ 包含手续费）")
    private BigDecimal tradeAmount;

    /**
     * 手续费
     */
    @NotNull(message = "手续费不能为空")
    @ApiModelProperty(name = "poundageAmount", value = "手续费")
    private BigDecimal poundageAmount;

    /**
     * 手续费 承担方
     */
    private Integer poundageAgency;

    /**
     * 交易支付合作方手续费
     */
    private BigDecimal tradePayParnterPoundage;

    /**
     * 入账账户编号
     */
    @NotBlank(message = "账户编号不能为空")
    @ApiModelProperty(name = "recordedAccount", value = "入账账户编号")
    private String recordedAccount;

    /**
     * 入账账户名称
     */
    @NotBlank(message = "账户名称不能为空")
    @ApiModelProperty(name = "recordedAccountName", value = "入账账户名称")
    private String recordedAccountName;

    /**
     * 入账账户类型
     */
    @ApiModelProperty(name = "recordedAccountType", value = "入账账户类型")
    private String recordedAccountType;

}
