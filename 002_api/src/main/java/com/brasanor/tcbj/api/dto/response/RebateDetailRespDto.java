/*
 * Carries one brand-level discount summary row, extending ReportBrandBaseRespDto with BigDecimal
 * amounts for carry-over, top-ups, usage, expiry and remaining balance. Lombok generates the
 * accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * callSuper = true makes equals and hashCode include the inherited base-class fields along with
 * the amounts declared here.
 */
@ApiModel(value = "RebateDetailRespDto", description = "折扣汇总")
@Data
@EqualsAndHashCode(callSuper = true)
public class RebateDetailRespDto extends ReportBrandBaseRespDto {


    /**
     * The amount brought forward from the previous period.
     */
    @ApiModelProperty(name = "balanceBroughtForward",value = "上期结转")
    private BigDecimal balanceBroughtForward;
    @ApiModelProperty(name = "discountPay",value = "折扣充值")
    private BigDecimal discountPay;
    @ApiModelProperty(name = "useDiscountAmount",value = "折扣使用")
    private BigDecimal useDiscountAmount;
    @ApiModelProperty(name = "discountOverdue",value = "折扣过期")
    private BigDecimal discountOverdue;
    /**
     * 折扣金额
     */
    @ApiModelProperty(name = "discountAmount",value = "折扣金额")
    private BigDecimal discountAmount;
    /**
     * 未使用折扣金额
     */
    @ApiModelProperty(name = "remainderAllowUseDiscountAmount",value = "剩余可用折扣")
    private BigDecimal remainderAllowUseDiscountAmount;
    /**
     * 订单使用
     */
    private BigDecimal orderUse;
    /**
     * 订单退单执行
     */
    private BigDecimal orderCancel;

    /**交易额**/
    private BigDecimal tradeAmount;

    private Integer type;
}
