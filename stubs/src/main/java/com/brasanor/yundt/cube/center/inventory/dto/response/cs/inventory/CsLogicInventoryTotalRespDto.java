/*
 * Lombok generates the accessors; produce and expire times are strings, while updateTime is a
 * Date.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/** Stand-in for a DTO of the platform inventory center's API (outside code). */
@Data
public class CsLogicInventoryTotalRespDto {



    private String cargoCode;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    private String cargoName;

    private String produceTime;

    private String expireTime;

    private String skuCode;

    private String batch;

    private BigDecimal balance;

    private BigDecimal preempt;

    private BigDecimal intransit;

    private BigDecimal available;

    private String artNo;

    private Date updateTime;
}
