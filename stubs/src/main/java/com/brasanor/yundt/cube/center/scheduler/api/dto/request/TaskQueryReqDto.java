package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform scheduler center (outside code). */
@Data
public class TaskQueryReqDto {
    private Long appBizId;



    private String bizName;



    private String taskName;
}
