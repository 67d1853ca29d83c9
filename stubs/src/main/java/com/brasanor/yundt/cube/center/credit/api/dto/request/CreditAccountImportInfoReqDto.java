package com.brasanor.yundt.cube.center.credit.api.dto.request;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditAccountImportInfoReqDto {
    private Integer creditAccountStatus;
    private BigDecimal accountQuota;
    private BigDecimal accountUsedQuota;
    private Long orgInfoId;
    private int optType;
    private BigDecimal oldAccountQuota;
    private BigDecimal oldAccountUsedQuota;
    private String creditAccountName;
    private Long creditEntityId;
    private String creditEntityName;
    private Long creditTermModelId;
    private Long quotaStrategyId;
    private Long overdueStrategyId;
    private Long id;
}
