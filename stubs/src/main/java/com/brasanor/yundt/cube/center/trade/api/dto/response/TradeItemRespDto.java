/*
 * One order item as returned, with BigDecimal prices and amounts; Lombok @Data supplies accessors,
 * equals and hashCode.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class TradeItemRespDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String activityIds;

    private String batchNo;

    private String cargoSerial;

    private Integer gift;

    private Long id;

    private String itemCode;

    private BigDecimal itemMarketPrice;

    private String itemName;

    private Integer itemNum;

    private BigDecimal itemPrice;

    private String itemSerial;

    private Integer itemType;

    private BigDecimal payTotalAmount;

    private BigDecimal platformDiscountPrice;

    private String shopId;

    private String skuCode;

    private String skuDesc;

    private String skuSerial;

    private String unit;

    @Data
    public static class itemSerial implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
