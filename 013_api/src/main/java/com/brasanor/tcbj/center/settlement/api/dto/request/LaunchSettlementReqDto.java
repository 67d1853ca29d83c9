/*
 * Request to start a settlement trade for one order, adding an order number, a refund reason and a
 * next-day-refund flag to the base trade fields. @NotBlank and @NotNull reject a request only
 * where Bean Validation runs on this object.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.SettlementTradeBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 发起结算交易请求参数
 * </p>
 *
 */
@Data
@ApiModel(value="LaunchSettlementReqDto", description = "发起结算交易请求参数")
public class LaunchSettlementReqDto extends SettlementTradeBaseDto {

    /**
     * 订单号
     */
    @NotBlank(message="订单号不能为空")
    @ApiModelProperty(name="orderNo",value="订单")
    private String orderNo;

    /**
     * There is no constraint here, so the reason may be null or empty.
     */
    @ApiModelProperty(name="reason",value = "退款原因")
    private String reason;

    @NotNull(message = "是否为隔天退不能为空")
    @ApiModelProperty(name = "ifNextRefund",value = "是否为隔天退")
    private Boolean ifNextRefund;

}
