package com.brasanor.yundt.cube.center.price.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class BasePriceApplySkuInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long skuId;

    private Map<Long, BigDecimal> skuPrice;
}
