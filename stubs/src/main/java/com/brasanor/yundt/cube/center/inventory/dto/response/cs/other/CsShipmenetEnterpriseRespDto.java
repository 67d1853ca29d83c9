package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import lombok.Data;

/** Stand-in for a DTO of the platform inventory center (outside code). */
@Data
public class CsShipmenetEnterpriseRespDto {
    private String shipmentEnterpriseCode;
    private String customerCode;
}
