package com.brasanor.yundt.cube.center.price.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class SkuPolicyPriceQueryReqDto {
    private Long customerId;
    private Integer pageNum;
    private Integer pageSize;
}
