package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class OrderQueryReqDto {
    private Long organizationId;
}
