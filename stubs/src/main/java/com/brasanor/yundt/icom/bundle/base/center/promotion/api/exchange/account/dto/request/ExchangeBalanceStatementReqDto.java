package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform promotion center's API (outside code). */
@Data
public class ExchangeBalanceStatementReqDto {
}
