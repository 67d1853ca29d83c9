package com.brasanor.yundt.cube.center.price.api.dto.request.item;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class ItemSkuPriceQueryReqDto {
    private List<ItemSkuPriceConditionQueryReqDto> shopConditionList;
    private String priceTypeIdStr;
}
