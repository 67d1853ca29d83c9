package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform price center's API (outside code). */
@Data
public class ItemSkuPriceQueryRespDto {
    private BigDecimal costRetailPrice;
    private Long shopId;
    private Long skuId;
}
