package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform scheduler center (outside code): the business a task belongs to. */
@Data
public class AppBizRespDto {
    private String bizCode;
}
