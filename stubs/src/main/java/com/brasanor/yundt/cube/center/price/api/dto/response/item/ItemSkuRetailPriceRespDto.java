package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import java.math.BigDecimal;
import java.util.Map;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class ItemSkuRetailPriceRespDto {
    private String skuAttr;
    private Integer giftBox;
    private Map<Long, BigDecimal> skuPriceMap;
}
