package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform scheduler center (outside code). */
@Data
public class TaskQueryRespDto {



    private AppBizRespDto appBizRespDto;



    private Long id;



    private String scheduleExpression;



    private String status;
}
