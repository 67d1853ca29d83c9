package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceAccountReqDto {
    private int pageNum;
    private Integer pageSize;
    private Long activityId;
    private Long customerId;
    private String customerCode;
    private String customerName;
    private BigDecimal availableBalance;
    private BigDecimal usedBalance;
    private Long organizationId;
    private List<Long> customerIds;

    private Long id;
    private List<Long> activityIds;
}
