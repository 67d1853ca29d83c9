package com.brasanor.yundt.cube.center.payment.dto.query;

import lombok.Data;

/** Stand-in for a DTO of the platform payment center's API (outside code). */
@Data
public class PayRefundOrderQueryRequest {
    /** The payment center's id of the refund order. */
    private String refundId;
}
