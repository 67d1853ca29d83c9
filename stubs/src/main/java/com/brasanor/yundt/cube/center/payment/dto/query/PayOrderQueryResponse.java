package com.brasanor.yundt.cube.center.payment.dto.query;

import lombok.Data;

/** Stand-in for a DTO of the platform payment center's API (outside code). */
@Data
public class PayOrderQueryResponse {
    private String tradeId;
    /** The pay order's status after the check with its channel. */
    private String status;
}
