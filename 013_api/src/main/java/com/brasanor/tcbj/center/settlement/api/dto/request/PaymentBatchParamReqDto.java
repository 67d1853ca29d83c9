package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.SettlementTradeBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 批量支付请求参数对象
 */
@Data
@ApiModel(value = "PaymentBatchParamReqDto", description = "批量支付请求参数对象")
public class PaymentBatchParamReqDto extends SettlementTradeBaseDto {

    /**
     * 出账账户组织id(出账账户对应的组织id)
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
     * 出账账户类型
     */
    @ApiModelProperty(name = "chargeOffAccountType", value = "出账账户类型")
    private String chargeOffAccountType;

    /**
     * 支付密码
     */
    @ApiModelProperty(name = "password", value = "支付密码")
    private String password;

    /**
     * 支付过期时间
     */
    @ApiModelProperty(name = "expireTime", value = "支付过期时间")
    private Integer expireTime;

    /**
     * 支付方式
     */
    @NotNull(message = "支付方式不能为空")
    @ApiModelProperty(name = "paymentWayReqDto", value = "支付方式")
    private PaymentWayReqDto paymentWayReqDto;

    /**
     * 订单号（父级）
     */
    @ApiModelProperty(name = "parentOrderNo", value = "订单号（父级）")
    private String parentOrderNo;

    /**
     * 费率
     */
    @NotNull(message = "费率不能为空")
    @ApiModelProperty(name = "serviceChargeRate", value = "费率")
    private BigDecimal serviceChargeRate;

    /**
     * 支付订单list
     */
    @Valid
    @ApiModelProperty(name = "paymentOrderList", value = "支付订单信息")
    private List<PaymentOrderReqDto> paymentOrderList;


}
