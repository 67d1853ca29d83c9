/*
 * Response holding the counts shown on report tabs: a total and the number already out of the
 * warehouse, both as nullable Long values.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ReportTabCountResp", description = "报表Tab标签数量响应对象")
public class ReportTabCountRespDto extends BaseRespDto {

    @ApiModelProperty(name = "transferOrderNo", value = "总数")
    private Long totalCount;

    @ApiModelProperty(name = "outCount", value = "已出库")
    private Long outCount;




}
