/*
 * Filter for the credit statement summary report. It adds a year-month range, an overdue flag, a
 * due date and customer ids to the inherited brand-level fields. Because of callSuper = true,
 * equals and hashCode also compare those inherited fields.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CreditStatementStatisticsReqDto", description = "授信账单汇总")
public class CreditStatementStatisticsReqDto extends ReportBrandBaseReqDto {

    /**
     * Start and end months are kept as strings, unparsed here.
     */
    @ApiModelProperty(name = "placeTimeStart", value = "时间起(年月)")
    private String placeTimeStart;

    @ApiModelProperty(name = "placeTimeEnd", value = "时间(年月)")
    private String placeTimeEnd;

    @ApiModelProperty(name = "accountingPeriodType", value = "账期类型: 1:已逾期 0：未逾期")
    private Integer accountingPeriodType;

    @ApiModelProperty(name = "accountingPeriodEndTime", value = "账期到期时间")
    private String accountingPeriodEndTime;

    private List<Long> customerIds;


}
