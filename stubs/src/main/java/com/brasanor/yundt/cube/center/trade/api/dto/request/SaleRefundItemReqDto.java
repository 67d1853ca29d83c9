package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SaleRefundItemReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal price;

    private String skuCode;

    private BigDecimal itemNum;

    private String itemUnit;

    private BigDecimal salePrice;

    private BigDecimal saleUnitPrice;

    private Integer gift;
}
