package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class SaleRefundItemRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String batchNo;

    private Integer gift;

    private String skuCode;

    private BigDecimal itemNum;

    private BigDecimal price;
}
