package com.brasanor.yundt.cube.center.user.api.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code). */
@Data
public class UserEmployeeQueryRespDto {
    private String employeeName;
}
