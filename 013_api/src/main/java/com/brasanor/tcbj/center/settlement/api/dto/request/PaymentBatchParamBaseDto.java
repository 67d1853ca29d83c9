/*
 * Holds one batch payment's data: the charge-off account and its organization, a payment password,
 * an expiry time, a payment way, a parent order number, a service charge rate, launch and trade
 * total amounts, and the payment order list. No validation annotations are declared here, so any
 * field may arrive null.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.PayBaseDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "PaymentBatchParamBaseDto", description = "请求支付基础Dto")
public class PaymentBatchParamBaseDto extends PayBaseDto{


    /**
     * 出账账户组织id(出账账户对应的组织id)
     */
    private Long chargeOffAccountOrgId;

    /**
     * 出账账户
     */
    private String chargeOffAccount;

    /**
     * 出账账户名称
     */
    private String chargeOffAccountName;

    /**
     * 出账账户类型
     */
    private String chargeOffAccountType;

    /**
     * 支付密码
     */
    private String password;

    /**
     * 支付过期时间
     */
    private Integer expireTime;

    /**
     * 支付方式
     */
    private PaymentWayReqDto paymentWayReqDto;

    /**
     * 订单号（父级）
     */
    private String parentOrderNo;

    /**
     * 费率
     */
    private BigDecimal serviceChargeRate;

    /**
     * 发起总金额
     */
    private BigDecimal launchTotalAmount;

    /**
     * 交易总金额
     */
    private BigDecimal tradeTotalAmount;

    /**
     * 支付订单list
     */
    private List<PaymentOrderReqDto> paymentOrderList;

}
