/*
 * A return request holding its after-sales lines, refund amount and reason; Lombok @Data supplies
 * accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class ReturnReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<AfterSalesItemReqDto> afterSalesItems;

    private String cancelType;

    private String customerId;

    private Map<String, Object> extFields;

    private String extlReturnSerial;

    private String extlReturnSrc;

    private String orderReturnBizType;

    private String orderTradeNo;

    private BigDecimal refundAmount;

    private String reqReason;

    private String returnType;

    private String tradeNo;

    @Data
    public static class StringUtil implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
