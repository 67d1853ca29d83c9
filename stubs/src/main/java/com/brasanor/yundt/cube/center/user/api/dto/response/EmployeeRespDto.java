package com.brasanor.yundt.cube.center.user.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform user center's API (outside code): an employee. */
@Data
public class EmployeeRespDto {

    private String name;



    private Long id;



    private String phoneNum;
}
