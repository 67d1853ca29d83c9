package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center (outside code). */
@Data
public class BaseReqDto {

    private Long tenantId;

    private Long instanceId;
}
