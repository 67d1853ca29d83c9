package com.brasanor.yundt.cube.center.trade.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform trade center's API (outside code). */
@Data
public class OrderAddressRespDto {
    private String orderNo;
    private String deliveryName;
    private String deliveryPhone;
    private String deliveryMobile;
    private String address;
}
