package com.yx.tcbj.center.price.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class PrBaseDiscountQueryReqDto {
    private Long merchantId;
    private Integer pageNum;
    private Integer pageSize;
}
