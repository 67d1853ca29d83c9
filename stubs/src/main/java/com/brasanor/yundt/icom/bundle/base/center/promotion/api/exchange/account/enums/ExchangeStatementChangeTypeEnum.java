package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums;

/** Stand-in for a constant of the platform promotion center's API (outside code). */
public enum ExchangeStatementChangeTypeEnum {
    ;
}
