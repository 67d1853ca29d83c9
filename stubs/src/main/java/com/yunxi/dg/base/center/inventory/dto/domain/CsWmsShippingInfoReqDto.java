package com.yunxi.dg.base.center.inventory.dto.domain;

import lombok.Data;

/** Stand-in for a DTO of the platform base inventory center (outside code). */
@Data
public class CsWmsShippingInfoReqDto {
    private String consignNo;
    private String logisticsType;
}
