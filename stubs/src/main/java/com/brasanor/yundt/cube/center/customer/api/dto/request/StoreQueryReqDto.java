package com.brasanor.yundt.cube.center.customer.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class StoreQueryReqDto {
    private Integer pageNum;
    private Integer pageSize;
}
