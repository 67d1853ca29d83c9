package com.brasanor.yundt.cube.center.trade.api.constant;

/** Stand-in for a constant of the platform trade center (outside code). */
public interface SaleOrderStatus {

}
