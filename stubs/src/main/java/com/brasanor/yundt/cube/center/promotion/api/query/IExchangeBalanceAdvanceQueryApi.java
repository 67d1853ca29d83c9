package com.brasanor.yundt.cube.center.promotion.api.query;

/** Stand-in for the platform promotion center's API (outside code); answered by the centers' stand-in. */
public interface IExchangeBalanceAdvanceQueryApi {
}
