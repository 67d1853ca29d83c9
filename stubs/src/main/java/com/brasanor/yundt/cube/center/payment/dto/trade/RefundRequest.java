package com.brasanor.yundt.cube.center.payment.dto.trade;

import java.math.BigDecimal;

import lombok.Data;

/** Stand-in for a DTO of the platform payment center's API (outside code): a refund order request. */
@Data
public class RefundRequest {
    private String tradeId;
    private String storeRefundId;
    private String storeOrderId;
    private String storeId;
    private String appId;
    private BigDecimal refundAmt;
    private String userId;
    private String notifyUrl;
    private String reason;
    private String sign;
}
