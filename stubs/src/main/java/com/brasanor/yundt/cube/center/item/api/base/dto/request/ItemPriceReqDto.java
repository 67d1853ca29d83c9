package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ItemPriceReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String currency;

    private String name;

    private BigDecimal price;

    private String priceType;
}
