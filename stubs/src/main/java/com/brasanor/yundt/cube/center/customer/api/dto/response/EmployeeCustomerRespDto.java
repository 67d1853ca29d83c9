package com.brasanor.yundt.cube.center.customer.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class EmployeeCustomerRespDto {
    private Long employeeId;
}
