package com.brasanor.yundt.cube.center.item.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ProductPriceRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String supplierId;

    private String applierId;

    private String easNo;

    private String productId;

    private BigDecimal basePrice;

    private BigDecimal resultPrice;
}
