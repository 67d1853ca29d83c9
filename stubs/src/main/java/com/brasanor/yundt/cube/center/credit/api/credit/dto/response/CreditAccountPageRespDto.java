package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditAccountPageRespDto {
    private BigDecimal accountQuota;
    private BigDecimal accountUsedQuota;
    private Long id;
    private Long creditTermModelId;
    private Long quotaStrategyId;
    private Long overdueStrategyId;
    private Long creditEntityId;
}
