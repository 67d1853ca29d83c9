package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class ProhibiteSaleItemReqDto {
    private Long itemId;
    private Long customerId;
    private Long skuId;
}
