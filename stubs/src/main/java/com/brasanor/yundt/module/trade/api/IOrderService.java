package com.brasanor.yundt.module.trade.api;

/** Stand-in for the platform trade module's API (outside code); answered by the centers' stand-in. */
public interface IOrderService {
}
