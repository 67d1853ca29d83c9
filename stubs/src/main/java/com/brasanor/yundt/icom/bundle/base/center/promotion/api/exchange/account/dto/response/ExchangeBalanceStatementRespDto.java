package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response;

import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceStatementRespDto {
    private Date createTime;
    private String changeType;
    private String balanceType;
    private Long customerId;
}
