package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReturnOmniItemRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer gift;

    private String itemCode;

    private String itemId;

    private BigDecimal itemMarketPrice;

    private String itemName;

    private Integer itemNum;

    private BigDecimal itemOrigPrice;

    private BigDecimal payTotalAmount;

    private String shopId;

    private String skuDesc;

    private String skuSerial;
}
