package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerAddResultDto {
    private Long customerId;
    private Long orgInfoId;
}
