package com.brasanor.yundt.module.trade.api.dto.response.order;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code). */
@Data
public class PayRecordAppRespDto {
    private BigDecimal payAmount;
    private String payMethodName;
}
