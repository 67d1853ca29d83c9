package com.brasanor.yundt.cube.center.trade.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform trade center's API (outside code): an order's detail. */
@Data
public class OrderDetailRespDto {

    private String customerId;
}
