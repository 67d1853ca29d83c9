/*
 * Request body for the account-period summary report, adding a year-month range and overdue
 * filters to the brand fields it inherits. Lombok @Data generates the accessors, and callSuper =
 * true makes equals and hashCode also compare the inherited fields.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "AccountBillReqDto", description = "账期汇总入参")
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountBillStatisticsReqDto extends ReportBrandBaseReqDto {

    @ApiModelProperty(name = "placeTimeStart", value = "时间起(年月)")
    private String placeTimeStart;

    @ApiModelProperty(name = "placeTimeEnd", value = "时间(年月)")
    private String placeTimeEnd;


    /**
     * Per its label, 1 selects overdue and 0 not overdue; nothing here rejects other values, and a
     * null is passed on unchanged.
     */
    @ApiModelProperty(name = "accountingPeriodType", value = "账期类型: 1:已逾期 0：未逾期")
    private Integer accountingPeriodType;


    /**
     * Held as an Integer rather than a date type, so its encoding is set by whoever fills it.
     */
    @ApiModelProperty(name = "accountingPeriodEndTime", value = "账期到期时间")
    private Integer accountingPeriodEndTime;


}
