package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceStatementRespDto {
    private Date createTime;
    private String changeType;
    private String balanceType;
    private Long customerId;

    private String customerCode;
    private String customerName;
    private String region0;
    private String region1;
    private String region2;
    private BigDecimal changeBalance;
    private BigDecimal newBalance;
    private String discountUnitName;
    private String balanceTypeName;
    private String changeTypeName;
    private String orderNo;
    private String remark;
}
