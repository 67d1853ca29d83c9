/*
 * Outcome of one master-data task: its id, a result type and a reason.
 */
package com.brasanor.tcbj.center.openapi.api.dto.mdm.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(value = "MdmTaskRespDto", description = "主数据平台任务处理结果")
public class MdmTaskRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "task_id", value = "任务ID")
    private String task_id;

    @ApiModelProperty(name = "type", value = "处理结果类型")
    private String type;

    @ApiModelProperty(name = "reason", value = "处理说明")
    private String reason;

    /**
     * Leaves type null; set it afterwards if a result type is needed.
     */
    public MdmTaskRespDto(String task_id, String reason) {
        this.task_id = task_id;
        this.reason = reason;
    }
}
