/*
 * Lombok @Data gives setters for every filter, and @NoArgsConstructor restores the empty
 * constructor that the explicit ones would otherwise remove. The constructors form a chain: the
 * eight-argument one calls the six-argument one, which calls the four-list one, so each adds its
 * fields on top of the previous set. Any filter a constructor does not take stays null.
 */
package com.brasanor.tcbj.api.dto.storageCharge;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Filter of the storage-charge apportion queries: receive records, logic inventory and its
 * snapshots. Each constructor fills the filters one query needs.
 */
@Data
@NoArgsConstructor
@ApiModel(value = "SyncApportionDataDto")
public class SyncApportionDataDto implements Serializable {

    private Date startTime;

    private Date endTime;

    /** Snapshot day of the inventory queries. */
    private Date statisticalTime;

    private List<String> itemCodes;

    private List<String> batchs;

    /** Property-right organization ids. */
    private List<String> organizationIds;

    private List<String> physicsWarehouseCodes;

    /**
     * Set only by the eight-argument constructor or by its setter.
     */
    private List<String> outPhysicsWarehouseCodes;

    private List<String> logicWarehouseList;

    /** Logic warehouse quality codes. */
    private List<String> warehouseQualityList;

    /** Warehouse classify codes. */
    private List<String> warehouseClassifyList;

    /** Warehouse type codes. */
    private List<String> warehouseTypeList;

    /**
     * Sets only start time, organizations and physical warehouses; endTime, item and batch lists
     * and every warehouse list stay null.
     */
    public SyncApportionDataDto(Date startTime, List<String> organizationIds, List<String> physicsWarehouseCodes) {
        this.startTime = startTime;
        this.organizationIds = organizationIds;
        this.physicsWarehouseCodes = physicsWarehouseCodes;
    }

    /**
     * Item codes, batches, organizations and physical warehouses only, with no time bounds.
     */
    public SyncApportionDataDto(List<String> itemCodes, List<String> batchs, List<String> organizationIds,
                                List<String> physicsWarehouseCodes) {
        this.itemCodes = itemCodes;
        this.batchs = batchs;
        this.organizationIds = organizationIds;
        this.physicsWarehouseCodes = physicsWarehouseCodes;
    }

    /**
     * Calls the four-list constructor first, then adds the time window; for example (t1, t2,
     * items, batches, orgs, whs) leaves statisticalTime and the quality, classify and type lists
     * null.
     */
    public SyncApportionDataDto(Date startTime, Date endTime, List<String> itemCodes, List<String> batchs,
                                List<String> organizationIds, List<String> physicsWarehouseCodes) {
        this(itemCodes, batchs, organizationIds, physicsWarehouseCodes);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Builds through the six-argument constructor, and so through the four-list one, then adds out
     * physical warehouse codes and the quality list.
     */
    public SyncApportionDataDto(Date startTime, Date endTime, List<String> itemCodes, List<String> batchs,
                                List<String> organizationIds, List<String> physicsWarehouseCodes,
                                List<String> outPhysicsWarehouseCodes, List<String> warehouseQualityList) {
        this(startTime, endTime, itemCodes, batchs, organizationIds, physicsWarehouseCodes);
        this.outPhysicsWarehouseCodes = outPhysicsWarehouseCodes;
        this.warehouseQualityList = warehouseQualityList;
    }

    /**
     * Snapshot filter with no time window and no item or batch lists; statisticalTime is the last
     * argument here, while the other constructors put their dates first.
     */
    public SyncApportionDataDto(List<String> organizationIds, List<String> physicsWarehouseCodes,
                                List<String> warehouseQualityList, List<String> warehouseClassifyList,
                                List<String> warehouseTypeList, Date statisticalTime) {
        this.organizationIds = organizationIds;
        this.physicsWarehouseCodes = physicsWarehouseCodes;
        this.warehouseQualityList = warehouseQualityList;
        this.warehouseClassifyList = warehouseClassifyList;
        this.warehouseTypeList = warehouseTypeList;
        this.statisticalTime = statisticalTime;
    }
}
