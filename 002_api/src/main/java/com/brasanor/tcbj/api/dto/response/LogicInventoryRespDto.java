/*
 * Logic inventory row per warehouse, item and batch: identifiers and names, quantity buckets as
 * BigDecimal (available, balance, preempt, allocate, activity allocate, in transit, transfer,
 * completed, future in, lock), physical warehouse, quality and expiry data, and the owning
 * organisation. Lombok @Data generates accessors and equality over all fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "LogicInventoryRespDto")
public class LogicInventoryRespDto implements Serializable {

    private String warehouseName;

    private String unitId;

    private String specification;

    private String batch;

    private String warehouseCode;

    private String itemLongCode;

    /**
     * available is stored, not computed, so the class does not keep it consistent with balance,
     * preempt, allocate or lockInventory; each is set independently.
     */
    private BigDecimal available;

    private Long id;

    private Long warehouseId;

    private Long organizationId;

    private String warehouseType;

    private String itemBarCode;

    private String itemName;

    private BigDecimal balance;

    private BigDecimal preempt;

    private BigDecimal allocate;

    private BigDecimal activityAllocate;

    private BigDecimal intransit;

    private BigDecimal transfer;

    private BigDecimal completed;

    private BigDecimal futureIn;

    private String warehouseProperty;

    private String physicsWarehouseName;

    private String physicsWarehouseCode;

    private String warehouseQuality;

    /**
     * expireTime and expiration are separate fields, a Date and an Integer, and nothing here
     * derives one from the other.
     */
    private Date expireTime;

    private Integer expiration;

    private Date produceTime;

    private BigDecimal lockInventory;

    /**
     * These two flags are strings, so any text is accepted and the class sets no fixed values.
     */
    private String inQualifyWarehouse;

    private String inNearExpireWarehouse;

    private Long subordinateLogicWarehouseId;

    private String subordinateLogicWarehouseName;

    private String organizationCode;

    private String organizationName;

    private Date createTime;
}
