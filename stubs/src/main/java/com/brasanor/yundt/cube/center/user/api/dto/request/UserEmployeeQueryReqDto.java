package com.brasanor.yundt.cube.center.user.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code). */
@Data
public class UserEmployeeQueryReqDto {
    private String userName;
    private Long instanceId;
}
