package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;

/**
 * Stand-in for the platform trade module's order service (outside code), through which an order's
 * details are read; answered by the centers' stand-in.
 */
public interface OrderServiceImpl {

    /** The order with this number; callers pass null as the second argument. */
    OrderRespDto getOrderDetail(String orderNo, Long orgId);
}
