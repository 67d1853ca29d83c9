/*
 * One after-sales line kept in plain fields; Lombok @Data generates accessors, equals and
 * hashCode.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class AfterSalesItemReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String batchNo;

    private String cargoSerial;

    private Map<String, Object> extFields;

    private String extension;

    private Integer gift;

    private String itemCode;

    private Integer itemNum;

    private BigDecimal itemPrice;

    private String itemSerial;

    private String skuSerial;

    @Data
    public static class itemSerial implements Serializable {
        private static final long serialVersionUID = 1L;
    }

    @Data
    public static class skuSerial implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
