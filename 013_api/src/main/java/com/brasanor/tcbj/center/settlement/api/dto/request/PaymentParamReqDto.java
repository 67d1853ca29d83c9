package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.PayBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @description 支付请求参数对象
 */
@ApiModel(value = "PaymentParamReqDto", description = "支付请求参数对象")
@Data
public class PaymentParamReqDto extends PayBaseDto {

    /**
     * 支付金额（含手续费）
     */
    @ApiModelProperty(name = "paymentAmount", value = "支付金额（含手续费）")
    private BigDecimal paymentAmount;

    /**
     * 手续费
     */
    @ApiModelProperty(name = "serviceChargeAmount", value = "手续费")
    private BigDecimal serviceChargeAmount;

    /**
     * 费率
     */
    @ApiModelProperty(name = "serviceChargeRate", value = "费率")
    private BigDecimal serviceChargeRate;

    /**
     * 组织ID(出账账户对应的组织ID)
     */
    @ApiModelProperty(name = "chargeOffAccountOrgId", value = "组织ID(出账账户对应的组织ID)")
    private Long chargeOffAccountOrgId;

    /**
     * 出账账户
     */
    @ApiModelProperty(name = "chargeOffAccount", value = "出账账户")
    private String chargeOffAccount;

    /**
     * 出账账户名称
     */
    @ApiModelProperty(name = "chargeOffAccountName", value = "出账账户名称")
    private String chargeOffAccountName;

    /**
     *  出账账户类型
     */
    @ApiModelProperty(name = "chargeOffAccountType", value = "出账账户类型")
    private String chargeOffAccountType;

    /**
     * 入账账户编号
     */
    @ApiModelProperty(name = "recordedAccount", value = "入账账户编号")
    private String recordedAccount;

    /**
     * 入账账户名称
     */
    @ApiModelProperty(name = "recordedAccountName", value = "入账账户名称")
    private String recordedAccountName;

    /**
     * 入账账户类型
     */
    @ApiModelProperty(name = "recordedAccountType", value = "入账账户类型")
    private String recordedAccountType;

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 订单号（父级）
     */
    @ApiModelProperty(name = "parentOrderNo", value = "订单号（父级）")
    private String parentOrderNo;

    /**
     * 支付密码
     */
    @ApiModelProperty(name = "password", value = "支付密码")
    private String password;

    /**
     * 过期时间
     */
    @ApiModelProperty(name = "expireTime", value = "支付过期时间")
    private Integer expireTime;


    /**
     * 支付方式
     */
    @ApiModelProperty(name = "paymentWayReqDto", value = "支付方式")
    private PaymentWayReqDto paymentWayReqDto;

}
