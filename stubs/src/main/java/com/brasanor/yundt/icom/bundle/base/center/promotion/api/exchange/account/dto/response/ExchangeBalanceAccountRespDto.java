package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceAccountRespDto {
    private boolean advanceReturn;
    private Date updateTime;
    private Long activityId;
    private Long id;
    private String customerCode;

    private String activityCode;
    private String activityName;
    private String customerName;
    private BigDecimal totalBalance;
    private BigDecimal availableBalance;
    private BigDecimal usedBalance;
    private BigDecimal advanceTotalBalance;
    private BigDecimal advanceSurplusBalance;
    private BigDecimal advanceUsedBalance;
    private BigDecimal totalAvailableBalance;
    private String discountUnitName;
    private String advanceReturnStr;
}
