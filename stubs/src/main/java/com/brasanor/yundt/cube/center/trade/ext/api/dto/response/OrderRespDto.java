package com.brasanor.yundt.cube.center.trade.ext.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform trade center's API (outside code). */
@Data
public class OrderRespDto {
    private String orderNo;
}
