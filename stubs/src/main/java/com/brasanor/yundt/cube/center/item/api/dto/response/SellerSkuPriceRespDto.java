package com.brasanor.yundt.cube.center.item.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SellerSkuPriceRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long customerId;

    private Long itemId;

    private BigDecimal retailPrice;

    private Long sellerId;

    private Long shopId;

    private Long skuId;

    private BigDecimal supplyPrice;
}
