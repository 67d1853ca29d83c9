/*
 * Request body for paying an order. Bean Validation requires the order number, amount and pay
 * method through @NotNull, while the credit account, both reminder-bypass flags, terminal and
 * source type, and item lines are optional. Lombok @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.pay;

import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 普通下单支付Dto
 * </p>
 *
 */
@ApiModel(value = "NormalPayReqDto", description = "普通下单支付Dto")
@Data
public class NormalPayReqDto {

    @ApiModelProperty(name = "creditAccountId", value = "信用支付账号ID")
    private Long creditAccountId;

    /**
     * Both bypass flags are Integer codes, 1 for yes and 2 for no, per their descriptions; being
     * boxed and unconstrained, null also passes validation.
     */
    @ApiModelProperty(name = "isPassOverdueStrategyRemind", value = "是否绕过逾期校验提醒 1是2否")
    private Integer isPassOverdueStrategyRemind;

    @ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否绕过额度校验提醒 1是2否")
    private Integer isPassQuotaStrategyRemind;

    @ApiModelProperty(name = "orderNo", value = "订货单号", required = true)
    @NotNull(message = "不能为空")
    private String orderNo;

    @ApiModelProperty(name = "payAmount", value = "付款金额", required = true)
    @NotNull(message = "不能为空")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payMethod", value = "WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY," +
            "线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY", required = true)
    @NotNull(message = "不能为空")
    private String payMethod;

    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端 SALESMAN: 业务员端")
    private String deviceType;

    @ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    private Integer srcType;

    @ApiModelProperty(name = "orderItems", value = "商品信息")
    private List<TradeItemReqDto> orderItems;

}
