package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import lombok.Data;

/** Stand-in for a DTO of the platform inventory center (outside code). */
@Data
public class CsShipmenetEnterpriseQueryDto {
    private Integer pageNum;
    private Integer pageSize;
    private Long shipmentEnterpriseStatus;
    private Long shipmentEnterpriseType;
}
