/*
 * Carries the callback message for a regenerated task: its id, warehouse, logistics company,
 * carrier and billing-type names, a status code and a failure reason. Lombok @Data generates the
 * accessors, and by default its equals and hashCode compare only the fields declared here, not
 * those inherited from RequestDto.
 */
package com.brasanor.tcbj.biz.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 重新生成任务执行回调消息dto
 *
 */
@ApiModel(value = "RegenerateTasksInvokeMsgDto", description = "重新生成任务执行回调消息dto")
@Data
public class RegenerateTasksInvokeMsgDto extends RequestDto {

    @ApiModelProperty(name = "taskId", value = "任务ID")
    private String taskId;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "logisticsCompanyName", value = "物流公司名称")
    private String logisticsCompanyName;

    @ApiModelProperty(name = "carrierName", value = "承运方式名称")
    private String carrierName;

    @ApiModelProperty(name = "billTypeName", value = "计费类型名称：常规计费,内部交易,人工分摊")
    private String billTypeName;

    @ApiModelProperty(name = "status", value = "状态1执行中2失败3成功")
    private Integer status;

    @ApiModelProperty(name = "failureReason", value = "失败原因，当任务状态为失败时记录")
    private String failureReason;
}
