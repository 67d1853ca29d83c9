/*
 * Credit statement summary that extends ReportBrandBaseRespDto with the total, remaining and used
 * credit, the bill count, and the amounts due, repaid and outstanding.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Each amount is a separately set BigDecimal, and nothing here checks that used plus remaining
 * equals the total or that repaid plus outstanding equals the amount due; callSuper = true brings
 * the inherited fields into equals and hashCode.
 */
@ApiModel(value = "CreditStatementStatisticsRespDto", description = "授信账单汇总")
@Data
@EqualsAndHashCode(callSuper = true)
public class CreditStatementStatisticsRespDto extends ReportBrandBaseRespDto {


    /** 总授信额度 */
    @ApiModelProperty(name = "creditAmount", value = "总授信额度")
    private BigDecimal creditAmount;

    /** 剩余可用额度 */
    @ApiModelProperty(name = "remainingAvailableAmount", value = "剩余可用额度")
    private BigDecimal remainingAvailableAmount;

    /** 已用授信额度 */
    @ApiModelProperty(name = "usedAmount", value = "已用授信额度")
    private BigDecimal usedAmount;

    /** 账单笔数 */
    @ApiModelProperty(name = "billNumbers", value = "账单笔数")
    private Integer billNumbers;

    /** 应还总金额 */
    @ApiModelProperty(name = "totalAmountDue", value = "应还总金额")
    private BigDecimal totalAmountDue;

    /** 已还金额 */
    @ApiModelProperty(name = "usedReturnAmount", value = "已还金额")
    private BigDecimal usedReturnAmount;

    /** 未还金额 */
    @ApiModelProperty(name = "outStandingAmount", value = "未还金额")
    private BigDecimal outStandingAmount;
}
