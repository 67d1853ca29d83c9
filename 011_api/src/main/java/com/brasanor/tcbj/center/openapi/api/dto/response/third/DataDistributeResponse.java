/*
 * Check result for one distributed master-data record: a task id, a result type and a reason, all
 * as strings.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.third;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "DataDistributeResponse", description = "主数据分发校验结果")
public class DataDistributeResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The underscore name gives the accessors getTask_id and setTask_id.
     */
    @ApiModelProperty(name = "task_id", value = "任务ID")
    private String task_id;

    @ApiModelProperty(name = "type", value = "处理结果类型")
    private String type;

    @ApiModelProperty(name = "reason", value = "处理说明")
    private String reason;

}
