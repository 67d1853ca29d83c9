/*
 * One row of the per-day reconciliation list: a date, the two cleared amounts, and their status.
 * The amounts are held as strings.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "QuerySplitLogAmountMergeRespDto", description = "按日统计总额对账功能响应 - 银联和中信金额对账 合并成一个列表")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class QuerySplitLogAmountMergeRespDto {

    /**
     * 交易日期
     */
    @ApiModelProperty(name = "date", value = "交易日期")
    private String date;

    /**
     * 中信清分金额
     */
    @ApiModelProperty(name = "citicAmount", value = "中信清分金额")
    private String citicAmount;

    /**
     * 银联清分金额
     */
    @ApiModelProperty(name = "cupAmount", value = "银联清分金额")
    private String cupAmount;

    /**
     * 对账状态
     */
    @ApiModelProperty(name = "status", value = "对账状态")
    private String status;

}
