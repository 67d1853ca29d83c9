/*
 * Response shape for SKU inventory grouped by batch month: one object per SKU, batch month,
 * physical warehouse and organization, carrying two inventory totals and a list of Detail rows for
 * that month's batches. The class holds data only, with no logic, validation or defaults, so every
 * field stays null until its setter is called. Each Detail row repeats the SKU, physical warehouse
 * and organization codes of its parent so it can be read on its own, and nothing here checks that
 * the copies agree.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * sku库存统计响应对象
 */
@ApiModel(value = "SkuInventoryBatchRespDto", description = "sku库存统计响应对象")
public class SkuInventoryBatchRespDto {


    /**
     * The same SKU code is also carried on each Detail row; the two are set separately.
     */
    @ApiModelProperty(name = "skuCode", value = "货品编码")
    private String skuCode;


    /**
     * Kept as a String, so no month or date format is enforced; whatever text the producer sets is
     * returned unchanged.
     */
    @ApiModelProperty(name = "batchMonth", value = "批次月份")
    private String batchMonth;

    /**
     * The code and the name below are independent fields; setting one does not look up or update
     * the other.
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓库名称")
    private String physicsWarehouseName;

    /**
     * Only the organization code is kept at this level, while each Detail row carries both a code
     * and a name.
     */
    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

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
     * Null until setDetailList is called, and may also be an empty list, so code that walks the
     * rows must handle both cases.
     */
    @ApiModelProperty(name = "detailList", value = "月份批次明细")
    private List<Detail> detailList;

    public String getSkuCode() {
        return skuCode;
    }

    public String getBatchMonth() {
        return batchMonth;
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

    public BigDecimal getReplenishmentInventory() {
        return replenishmentInventory;
    }

    public BigDecimal getAllInventory() {
        return allInventory;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through it
     * changes this object.
     */
    public List<Detail> getDetailList() {
        return detailList;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setBatchMonth(String batchMonth) {
        this.batchMonth = batchMonth;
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

    public void setReplenishmentInventory(BigDecimal replenishmentInventory) {
        this.replenishmentInventory = replenishmentInventory;
    }

    public void setAllInventory(BigDecimal allInventory) {
        this.allInventory = allInventory;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setDetailList(List<Detail> detailList) {
        this.detailList = detailList;
    }

    /**
     * One row of the month breakdown, identified by logical warehouse, batch and warehouse
     * quality, with its own available inventory and the physical warehouse and organization it is
     * reported under.
     */
    public static class Detail {

        @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
        private String warehouseCode;

        @ApiModelProperty(name = "warehouseName", value = "逻辑仓库名称")
        private String warehouseName;

        /**
         * Batch is free text; nothing in this class links it to the parent's batchMonth.
         */
        @ApiModelProperty(name = "batch", value = "批次")
        private String batch;

        @ApiModelProperty(name = "skuCode", value = "货品编码")
        private String skuCode;

        /**
         * Free text with no fixed set of allowed values enforced here.
         */
        @ApiModelProperty(name = "warehouseQuality", value = "仓库品质")
        private String warehouseQuality;

        /**
         * 可用库存
         */
        @ApiModelProperty(name = "availableInventory", value = "可用库存")
        private BigDecimal availableInventory;

        /**
         * Carried on every row next to the logical warehouse code, so each row names both the
         * logical and the physical warehouse.
         */
        @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
        private String physicsWarehouseCode;

        @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓库名称")
        private String physicsWarehouseName;

        /**
         * 组织编码
         */
        @ApiModelProperty(name = "organizationCode", value = "组织编码")
        private String organizationCode;

        /**
         * Unlike the other fields this one has no ApiModelProperty annotation, so the generated
         * API docs give it no description.
         */
        private String organizationName;


        public String getWarehouseCode() {
            return warehouseCode;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getBatch() {
            return batch;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getWarehouseQuality() {
            return warehouseQuality;
        }

        public BigDecimal getAvailableInventory() {
            return availableInventory;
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

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setWarehouseQuality(String warehouseQuality) {
            this.warehouseQuality = warehouseQuality;
        }

        /**
         * Stored as passed, so scale and sign are not normalised and null is accepted.
         */
        public void setAvailableInventory(BigDecimal availableInventory) {
            this.availableInventory = availableInventory;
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
    }

}
