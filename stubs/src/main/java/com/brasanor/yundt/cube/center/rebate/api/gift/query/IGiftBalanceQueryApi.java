package com.brasanor.yundt.cube.center.rebate.api.gift.query;

/** Stand-in for the platform rebate center's API (outside code); answered by the centers' stand-in. */
public interface IGiftBalanceQueryApi {
}
