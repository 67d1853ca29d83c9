package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SaleOrderItemExtRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String batchNo;

    private String extension;

    private Integer gift;

    private Long id;

    private Integer integral;

    private Integer itemNum;

    private BigDecimal lineAmount;

    private BigDecimal salePrice;

    private String skuCode;

    private String deliveryItemBatchNo;
}
