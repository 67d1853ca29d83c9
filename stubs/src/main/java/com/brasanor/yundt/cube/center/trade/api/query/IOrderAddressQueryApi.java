package com.brasanor.yundt.cube.center.trade.api.query;

/** Stand-in for the platform trade center's API (outside code); answered by the centers' stand-in. */
public interface IOrderAddressQueryApi {
}
