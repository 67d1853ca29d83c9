/*
 * Flat response row for SKU inventory at the level of one SKU, batch and logical warehouse,
 * together with the physical warehouse and organization it sits under, the production date and
 * five inventory figures. The class holds data only: no calculation ties the BigDecimal figures to
 * one another, so each is whatever the producer set and any of them may be null. The key field
 * carries a string that callers can use to pick or group rows, and nothing in this class builds it
 * from the other fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * sku库存统计响应对象
 */
@ApiModel(value = "SkuInventoryRespDto", description = "sku库存统计响应对象")
public class SkuInventoryRespDto {

    /**
     * Plain string with no format enforced; because it is not derived here, it can drift out of
     * step with skuCode or batch if those are changed after it is set.
     */
    @ApiModelProperty(name = "key", value = "提取key")
    private String key;

    @ApiModelProperty(name = "skuCode", value = "货品编码")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /***
     * 生产日期
     */
    private Date produceTime;

    /**
     * Logical warehouse code; its name sits in warehouseName below, and both are set
     * independently.
     */
    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;

    /**
     * This name field, and the other two name fields further down, have no ApiModelProperty
     * annotation, so the API docs give them no description.
     */
    private String warehouseName;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;

    private String physicsWarehouseName;

    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    private String organizationName;

    /**
     * Qualified and waiting-inspection stock are separate fields; nothing here adds them together
     * or compares them with availableInventory.
     */
    @ApiModelProperty(name = "qualifiedInventory", value = "总仓合格可用库存")
    private BigDecimal qualifiedInventory;

    @ApiModelProperty(name = "waitInspInventory", value = "总仓待检可用库存")
    private BigDecimal waitInspInventory;

    /**
     * 补货可用库存
     */
    @ApiModelProperty(name = "replenishmentInventory", value = "补货可用库存")
    private BigDecimal replenishmentInventory;

    /**
     * 全国可用库存
     */
    @ApiModelProperty(name = "allInventory", value = "全国可用库存")
    private BigDecimal allInventory;

    /**
     * 可用库存
     */
    @ApiModelProperty(name = "availableInventory", value = "可用库存")
    private BigDecimal availableInventory;

    /**
     * Free text with no fixed set of values enforced.
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质")
    private String warehouseQuality;


    public String getKey() {
        return key;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * Returns the mutable Date held in the field, so changing that Date changes this object.
     */
    public Date getProduceTime() {
        return produceTime;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public BigDecimal getQualifiedInventory() {
        return qualifiedInventory;
    }

    public BigDecimal getWaitInspInventory() {
        return waitInspInventory;
    }

    public BigDecimal getReplenishmentInventory() {
        return replenishmentInventory;
    }

    public BigDecimal getAllInventory() {
        return allInventory;
    }

    public BigDecimal getAvailableInventory() {
        return availableInventory;
    }

    public String getWarehouseQuality() {
        return warehouseQuality;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * Stores the caller's Date reference rather than a copy.
     */
    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setQualifiedInventory(BigDecimal qualifiedInventory) {
        this.qualifiedInventory = qualifiedInventory;
    }

    public void setWaitInspInventory(BigDecimal waitInspInventory) {
        this.waitInspInventory = waitInspInventory;
    }

    public void setReplenishmentInventory(BigDecimal replenishmentInventory) {
        this.replenishmentInventory = replenishmentInventory;
    }

    public void setAllInventory(BigDecimal allInventory) {
        this.allInventory = allInventory;
    }

    /**
     * Stored as given, with no rounding or scale change, and null is accepted.
     */
    public void setAvailableInventory(BigDecimal availableInventory) {
        this.availableInventory = availableInventory;
    }

    public void setWarehouseQuality(String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }
}
