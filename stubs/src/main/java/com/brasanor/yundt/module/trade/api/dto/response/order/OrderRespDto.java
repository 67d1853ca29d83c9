package com.brasanor.yundt.module.trade.api.dto.response.order;

import java.math.BigDecimal;

import lombok.Data;

/** Stand-in for a DTO of the platform trade module's API (outside code): an order. */
@Data
public class OrderRespDto {
    private String orderNo;
    private Long orgInfoId;
    private String shopName;
    private BigDecimal waitPayAmount;
    private String orderTradeStatus;
}
