/*
 * Holds one logistics trace entry as five String fields; Lombok generates accessors, equals,
 * hashCode and toString, and Swagger annotations document it.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("九州通物流轨迹信息")
public class JztLogisticsTraceDto {
    /**
     * Time is kept as raw text, so no format is checked here.
     */
    @ApiModelProperty(value = "时间")
    private String acceptTime;
    @ApiModelProperty(value = "描述")
    private String acceptStation;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "状态编码")
    private String statusCode;
    @ApiModelProperty(value = "状态名称")
    private String statusName;
}
