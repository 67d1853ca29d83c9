package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceAdvanceReqDto {
    private Long activityId;
    private Long customerId;
    private String customerCode;
    private String customerName;
    private Date advanceTime;
    private BigDecimal advanceAmount;
    private Date advanceGrantTime;
    private int sendBack;
    private Integer advanceMode;
    private Long exchangeAccountId;
}
