/*
 * Lombok generates accessors, equality and toString for these preemption fields; produceTime and
 * expireTime are kept as strings.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import java.math.BigDecimal;
import lombok.Data;

/** Stand-in for a DTO of the platform inventory center's API (outside code). */
@Data
public class CsInventoryPreemptionRespDto {
    private String externalOrderNo;
    private String sourceType;

    private String sourceNo;

    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    private String warehouseType;

    private Long cargoId;

    private String cargoCode;

    private String cargoName;

    private String artNo;

    private String batch;

    private String batchType;

    private String valid;

    private Long activityId;

    private String activityType;

    private Integer activityFlag;

    private String remark;

    private BigDecimal preemptNum;

    private String longCode;

    private String orderStatus;

    private String orderStatusName;

    private Long inventoryPreemptionNum;

    private String produceTime;

    private String expireTime;
}
