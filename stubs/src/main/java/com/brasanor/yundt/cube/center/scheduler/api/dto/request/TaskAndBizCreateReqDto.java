/** Stand-in for the platform scheduler center's task-creation request DTO (outside code). */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import lombok.Data;

@Data
public class TaskAndBizCreateReqDto {

    private Long tenantId;

    private Long instanceId;

    private String appCode;

    private String bizCode;

    private String bizName;

    private String taskCode;

    private String taskName;

    private String taskDesc;

    private String scheduleExpression;

    private String shardType;

    private String params;
}
