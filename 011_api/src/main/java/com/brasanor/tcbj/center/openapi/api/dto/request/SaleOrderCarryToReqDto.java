/*
 * Request body for carrying a sale order across systems, holding its PCP and EAS numbers, a flag
 * for pushing to the finance center, and a required PCP result number. Lombok generates accessors,
 * toString and field-based equals/hashCode.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class SaleOrderCarryToReqDto {
    @ApiModelProperty(name = "pcpOrderNo", value = "PCP销售单号")
    private String pcpOrderNo;

    @NotNull(message = "不能为空")
    @ApiModelProperty(name = "ifPullFinance", value = "是否推送财务中台 0 否;1是 ,默认0")
    private Integer ifPullFinance;

    @ApiModelProperty(name = "easOrderNo", value = "EAS销售出库单号")
    private String easOrderNo;

    /**
     * NotBlank rejects null, empty and whitespace-only strings, which is stricter than the NotNull
     * check on ifPullFinance.
     */
    @NotBlank(message = "PCP结果单号不能为空")
    @ApiModelProperty(name = "documentNo", value = "PCP结果单号")
    private String documentNo;
}
