package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.math.BigDecimal;
import java.util.List;

import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;

import lombok.Data;

/** Stand-in for a DTO of the platform trade center's API (outside code): an order's detail. */
@Data
public class OrderDetailRespDto {

    private String customerId;



    private List<OrderActivityRespDto> activityList;



    private String buyerRemark;



    private OrderAddressRespDto orderAddress;



    private List<TradeItemRespDto> orderItems;



    private String orderNo;



    private String orderTradeStatus;



    private Long organizationId;



    private BigDecimal payAmount;



    private String shopId;



    private String tradeNo;



    private String warehouseCode;
}
