/*
 * Per-day total of UnionPay split amounts with its reconciliation status; all three values are
 * held as Strings.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 银联分账金额按日汇总
 */
@Data
@ApiModel(value = "QuerySplitLogAmountRespDto", description = "银联分账金额按日汇总")
public class QuerySplitLogAmountRespDto implements Serializable {

    @ApiModelProperty(name = "date", value = "日期")
    private String date;

    /**
     * The amount is a String, not a BigDecimal, so it must be parsed before any arithmetic or
     * summing.
     */
    @ApiModelProperty(name = "amount", value = "金额")
    private String amount;

    @ApiModelProperty(name = "status", value = "对账状态")
    private String status;

}
