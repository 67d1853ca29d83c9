package com.brasanor.yundt.cube.center.payment.dto.query;

import lombok.Data;

/** Stand-in for a DTO of the platform payment center's API (outside code). */
@Data
public class PayOrderQueryRequest {
    /** The payment center's trade id of the pay order. */
    private String tradeId;
}
