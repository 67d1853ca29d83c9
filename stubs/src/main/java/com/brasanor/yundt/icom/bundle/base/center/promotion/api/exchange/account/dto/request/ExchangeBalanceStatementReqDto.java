package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceStatementReqDto {

    private Long id;

    private Long balanceAccountId;

    private Long activityId;

    private Long customerId;

    private String customerCode;

    private String customerName;

    private String orderNo;

    private Integer changeType;

    private BigDecimal oldBalance;

    private BigDecimal changeBalance;

    private BigDecimal newBalance;

    private String remark;

    private Long organizationId;

    private String beginDate;

    private String endDate;

    private boolean needDiscountUnit;
}
