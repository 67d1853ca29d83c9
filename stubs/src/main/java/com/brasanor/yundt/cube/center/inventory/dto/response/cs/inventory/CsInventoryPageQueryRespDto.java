package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/** Stand-in for a DTO of the platform inventory center's API (outside code); the fields that the export copies by name. */
@Data
public class CsInventoryPageQueryRespDto {
    private String cargoCode;
    private String cargoName;
    private String artNo;
    private String warehouseName;
    private String warehouseCode;
    private String batch;
    private Date produceTime;
    private Date expireTime;
    private BigDecimal balance;
    private BigDecimal available;
    private BigDecimal preempt;
    private Date updateTime;
}
