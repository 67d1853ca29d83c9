/*
 * Request body for a daily total reconciliation over a date range.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(value = "QuerySplitLogResDto", description = "按日统计总额对账功能请求")
public class QuerySplitLogResDto {

    @NotBlank(message = "开始日期不能为空")
    @ApiModelProperty(name = "startDate", value = "开始日期（yyyy-MM-dd）")
    private String startDate;

    @NotBlank(message = "结束日期不能为空")
    @ApiModelProperty(name = "endDate", value = "结束日期（yyyy-MM-dd）")
    private String endDate;
}
