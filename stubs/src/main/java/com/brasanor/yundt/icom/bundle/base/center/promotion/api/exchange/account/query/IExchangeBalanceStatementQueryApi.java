package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.query;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IExchangeBalanceStatementQueryApi {
}
