package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerStatusReqDto {
    private int recordStatus;
    private String name;
}
