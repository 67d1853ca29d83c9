/*
 * Describes a batch SKU inventory query with four filter dimensions: SKU, logical warehouse,
 * physical warehouse and organization. Each dimension appears both as a single code and as a list
 * of codes, with a batch value alongside. The class neither combines nor checks the paired single
 * and list fields, so a caller may fill either, both or neither, and how they interact is decided
 * by whatever consumes the request. All fields start null, and the accessors read and write them
 * directly.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * sku库存统计请求对象
 */
@ApiModel(value = "SkuInventoryBatchReqDto", description = "sku库存统计请求对象")
public class SkuInventoryBatchReqDto {

    @ApiModelProperty(name = "skuCode", value = "货品编码")
    private String skuCode;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show up here. The same holds for the other three list fields.
     */
    @ApiModelProperty(name = "skuCodeList", value = "货品编码集合")
    private List<String> skuCodeList;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseCodeList", value = "逻辑仓库编码集合")
    private List<String> warehouseCodeList;
    @ApiModelProperty(name = "warehouseName", value = "逻辑仓库名称")
    private String warehouseName;
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;
    @ApiModelProperty(name = "physicsWarehouseCodeList", value = "物理仓库编码集合")
    private List<String> physicsWarehouseCodeList;
    private String physicsWarehouseName;
    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;
    @ApiModelProperty(name = "organizationCodeList", value = "组织编码集合")
    private List<String> organizationCodeList;

    public String getSkuCode() {
        return this.skuCode;
    }

    /**
     * Returns the stored list itself, which is null when no list was set, so code that iterates it
     * has to check for null first.
     */
    public List<String> getSkuCodeList() {
        return this.skuCodeList;
    }

    public String getBatch() {
        return this.batch;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public List<String> getWarehouseCodeList() {
        return this.warehouseCodeList;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getPhysicsWarehouseCode() {
        return this.physicsWarehouseCode;
    }

    public List<String> getPhysicsWarehouseCodeList() {
        return this.physicsWarehouseCodeList;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public List<String> getOrganizationCodeList() {
        return this.organizationCodeList;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuCodeList(final List<String> skuCodeList) {
        this.skuCodeList = skuCodeList;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseCodeList(final List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseCodeList(final List<String> physicsWarehouseCodeList) {
        this.physicsWarehouseCodeList = physicsWarehouseCodeList;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationCodeList(final List<String> organizationCodeList) {
        this.organizationCodeList = organizationCodeList;
    }
}
