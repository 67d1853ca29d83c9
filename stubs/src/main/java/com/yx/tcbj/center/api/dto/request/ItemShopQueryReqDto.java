package com.yx.tcbj.center.api.dto.request;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform item center extension's API (outside code). */
@Data
public class ItemShopQueryReqDto {
    private List<String> itemCodes;
    private Long shopId;
    private Integer targetType;
}
