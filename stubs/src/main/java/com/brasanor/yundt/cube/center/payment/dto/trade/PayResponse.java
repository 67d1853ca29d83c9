package com.brasanor.yundt.cube.center.payment.dto.trade;

import lombok.Data;

/** Stand-in for a DTO of the platform payment center's API (outside code): the answer to a pay order request. */
@Data
public class PayResponse {
    private String tradeId;
    private String result;
    private String resultCode;
    private String resultMsg;
    private Object data;
}
