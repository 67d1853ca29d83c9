/*
 * Request body that records one payment against an order: amount, date, method and an optional
 * remark. Lombok supplies the builder, accessors and constructors, and Bean Validation constraints
 * mark every field except the remark as required.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Constraints apply only when a validator checks the instance. payDate is a free string, so its
 * documented format is not enforced here, and payMethod accepts any non-blank text, not just the
 * two documented codes.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@Valid
public class OpenOrderPayRecordReqDto {

    /**
     * 订单号
     */
    @NotBlank
    @ApiModelProperty(value = "订单号", required = true, example = "YD297393_202502076765")
    private String orderNo;

    /**
     * 收款金额
     */
    @NotNull
    @ApiModelProperty(value = "收款金额", notes = "格式: 保留两位小数", required = true, example = "100.00")
    private BigDecimal payAmount;

    /**
     * 支付日期
     */
    @NotBlank
    @ApiModelProperty(value = "支付日期", notes = "格式: YYYY-MM-DD HH:MM:SS", required = true, example = "2025-02-07 12:00:00")
    private String payDate;

    /**
     * 支付方式
     * 1 现金  2 银行转账
     */
    @NotBlank
    @ApiModelProperty(value = "支付方式", notes = "1 现金; 2 银行转账;", required = true, example = "1")
    private String payMethod;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注", required = false, example = "备注")
    private String remark;

}
