/*
 * Extends the settlement trade base with the order or refund number and a request time for benefit
 * sharing. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.tcbj.center.settlement.api.dto.SettlementTradeBaseDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

import javax.validation.constraints.NotBlank;

/**
 * Because callSuper is false, equals and hashCode compare only orderNo and requestTime, so two
 * requests that differ only in inherited fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ShareBenefitReqDto extends SettlementTradeBaseDto {

    /**
     * Blank input is rejected only when Bean Validation runs on this object. That covers null,
     * empty and whitespace-only numbers.
     */
    @NotBlank(message = "交易单号不能为空")
    @ApiModelProperty(name = "orderNo", value = "交易单号（订单号或退单号）")
    private String orderNo;

    /**
     * 请求时间（发货时间）
     */
    @ApiModelProperty(name = "requestTime", value = "请求时间（发货时间）")
    private Date requestTime;

}
