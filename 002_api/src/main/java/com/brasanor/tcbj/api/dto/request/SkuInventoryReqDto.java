/*
 * Describes a single SKU inventory lookup, narrowed by SKU, batch, logical and physical warehouse,
 * organization and warehouse quality, with a key value and two integer flags. Unlike every other
 * field, querySnap is set to 0 at construction, so a request built without calling setQuerySnap
 * still carries 0. The mainWarehouse field has no default and stays null until set. The accessors
 * only store and return values, and no field is validated here.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * sku库存统计请求对象
 */
@ApiModel(value = "SkuInventoryReqDto", description = "sku库存统计请求对象")
public class SkuInventoryReqDto {
    @ApiModelProperty(name = "key", value = "提取key")
    private String key;
    @ApiModelProperty(name = "skuCode", value = "货品编码")
    private String skuCode;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "逻辑仓库名称")
    private String warehouseName;
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;
    private String physicsWarehouseName;
    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;
    /**
     * The description gives 1 for yes and 0 for no. Any other Integer, or null passed to the
     * setter, is stored unchanged, since nothing here limits the range.
     */
    @ApiModelProperty(name = "querySnap", value = "是否查询快照 1 是 0 否")
    private Integer querySnap = 0;
    /**
     * The encoding is reversed compared with querySnap: here the description gives 0 for yes and 1
     * for no. Copying a flag between the two fields without translating it would invert its
     * meaning.
     */
    @ApiModelProperty(name = "mainWarehouse", value = "是否查询主仓 0 是 1 否")
    private Integer mainWarehouse;
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质")
    private String warehouseQuality;

    public String getKey() {
        return this.key;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getBatch() {
        return this.batch;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getPhysicsWarehouseCode() {
        return this.physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public Integer getQuerySnap() {
        return this.querySnap;
    }

    public Integer getMainWarehouse() {
        return this.mainWarehouse;
    }

    public String getWarehouseQuality() {
        return this.warehouseQuality;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setQuerySnap(final Integer querySnap) {
        this.querySnap = querySnap;
    }

    public void setMainWarehouse(final Integer mainWarehouse) {
        this.mainWarehouse = mainWarehouse;
    }

    public void setWarehouseQuality(final String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }

}
