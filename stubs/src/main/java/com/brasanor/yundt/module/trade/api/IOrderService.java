package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListTotalRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;

/** Stand-in for the platform trade module's order service (outside code); answered by the centers' stand-in. */
public interface IOrderService {

    OrderRespDto getMgmtOrderDetail(String orderNo);

    OrderRespDto getOrderDetail(String orderNo, Long userId, boolean withItems);

    OrderListTotalRespDto getOrderListTotal(OrderListQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
