/*
 * Response object carrying period bill summary figures, a bill count and three money amounts,
 * added to the brand fields inherited from ReportBrandBaseRespDto; Lombok generates the accessors,
 * and equality also compares the inherited fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * <p>
 *     账期汇总出参
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value="AccountBillRespDto", description="账期汇总出参")
public class AccountBillStatisticsRespDto extends ReportBrandBaseRespDto {
    /**
     * A boxed Integer, so it stays null until a count is set.
     */
    @ApiModelProperty(name = "billNumbers", value = "账单笔数")
    private Integer billNumbers;

    @ApiModelProperty(name = "billAmount", value = "账单总金额")
    private BigDecimal billAmount;

    @ApiModelProperty(name = "usedReturnAmount", value = "已还金额")
    private BigDecimal usedReturnAmount;

    @ApiModelProperty(name = "outStandingAmount", value = "待还金额")
    private BigDecimal outStandingAmount;
}
