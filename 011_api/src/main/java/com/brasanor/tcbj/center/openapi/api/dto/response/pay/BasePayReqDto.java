/*
 * Carries a payment or refund request for an order. The order number, the pay amount and the pay
 * method are @NotNull, so bean validation rejects a request that lacks any of them. The refund,
 * organisation, merchant, customer and terminal fields may be left null. Two fields start with
 * values: payType is "onLine" and nodeCode is the cancel-order node type. A caller that sets
 * neither therefore asks for an online payment at the cancel node.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * Lombok generates getters, setters, toString, equals and hashCode. Because callSuper is not set,
 * equals and hashCode use only the fields declared here, not those inherited from BaseVo.
 */
@Data
public class BasePayReqDto extends BaseVo {

    /** 订货单号 */
    @ApiModelProperty(name = "orderNo", value = "订货单号", required = true)
    @NotNull(message = "不能为空")
    private String orderNo;

    /** 付款金额 */
    @ApiModelProperty(name = "payAmount", value = "付款金额", required = true)
    @NotNull(message = "不能为空")
    private BigDecimal payAmount;

    /** 退款流水号 */
    @ApiModelProperty(name = "refundNo", value = "退款流水号")
    private String refundNo;

    /** 退款金额 */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    /** 组织id */
    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    /** 商家id */
    @ApiModelProperty("商家id")
    private Long merchantId;

    /** 支付方式*/
    @ApiModelProperty(name = "payMethod", value = "WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY,线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY", required = true)
    @NotNull(message = "不能为空")
    private String payMethod;

    /** 下单端终端: APP: app端 PC: PC端 SALESMAN: 业务员端*/
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端 SALESMAN: 业务员端")
    private String deviceType;

    /** 下单端来源: 1:经销商小程序端, 2:PC管理端, 3:业务员小程序端 */
    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    /** 支付类型（在线支付onLine、线下转账offline） */
    @ApiModelProperty(name = "payType", value = "支付类型（在线支付onLine、线下转账offline）")
    private String payType = "onLine";

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    /** 订单节点OrderNodeEnum,描述此时是取消节点,或者确认退款节点 */
    @ApiModelProperty(name = "nodeCode", value = "订单节点OrderNodeEnum,描述此时是取消节点,或者确认退款节点")
    private String nodeCode = OrderNodeEnum.CANCEL_ORDER.getType();
    /** 支付结果 */
    @ApiModelProperty(name = "payMsg", value = "支付结果")
    private String payMsg;

    /** 原因 */
    @ApiModelProperty(name = "reason", value = "原因")
    private String reason;

    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;
}
