package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform item center's API (outside code). */
@Data
public class CustomerAuthItemReqDto {
    private Long itemId;
    private String itemCode;
    private String itemName;
    private Long skuId;
    private String skuCode;
}
