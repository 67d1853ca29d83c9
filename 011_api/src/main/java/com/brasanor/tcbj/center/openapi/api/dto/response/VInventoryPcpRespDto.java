/*
 * Response DTO for one inventory row: an item in a given batch, held in a logistic warehouse under
 * an inventory organisation, with its stock count in the custody unit and that unit's name. It
 * extends BaseRespDto, so it also carries whatever common response fields that base declares, and
 * it writes each getter and setter by hand instead of using Lombok. Every ApiModelProperty here
 * has an empty value, so the generated API description shows the property names only, and the
 * meaning sits in the Javadoc.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Eo对象
 */
@ApiModel(value = "VInventoryPcpRespDto", description = "Eo对象")
public class VInventoryPcpRespDto extends BaseRespDto {

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "")
    private String itemName;
    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchCode", value = "")
    private String batchCode;
    /**
     * 生产日期
     */
    @ApiModelProperty(name = "productDate", value = "")
    private String productDate;
    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireDate", value = "")
    private String expireDate;
    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "logisticWarehouseName", value = "")
    private String logisticWarehouseName;
    /**
     * 库存组织code
     */
    @ApiModelProperty(name = "inventoryOrgCode", value = "")
    private String inventoryOrgCode;
    /**
     * 库存组织名称
     */
    @ApiModelProperty(name = "inventoryOrgName", value = "")
    private String inventoryOrgName;
    /**
     * Code counterpart of logisticWarehouseName; the two are independent fields, so a caller can
     * receive one without the other.
     */
    @ApiModelProperty(name = "logisticWarehouseCode", value = "")
    private String logisticWarehouseCode;
    /**
     * 保管单位库存数
     */
    @ApiModelProperty(name = "quantityBu", value = "")
    private String quantityBu;
    /**
     * 保管单位计量单位
     */
    @ApiModelProperty(name = "unit", value = "")
    private String unit;

    /**
     * Setters assign the argument as given, with no trimming or null check, so an absent value
     * reaches the client as null.
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setLogisticWarehouseName(String logisticWarehouseName) {
        this.logisticWarehouseName = logisticWarehouseName;
    }

    public String getLogisticWarehouseName() {
        return logisticWarehouseName;
    }

    public void setInventoryOrgCode(String inventoryOrgCode) {
        this.inventoryOrgCode = inventoryOrgCode;
    }

    public String getInventoryOrgCode() {
        return inventoryOrgCode;
    }

    public void setInventoryOrgName(String inventoryOrgName) {
        this.inventoryOrgName = inventoryOrgName;
    }

    public String getInventoryOrgName() {
        return inventoryOrgName;
    }

    public void setLogisticWarehouseCode(String logisticWarehouseCode) {
        this.logisticWarehouseCode = logisticWarehouseCode;
    }

    public String getLogisticWarehouseCode() {
        return logisticWarehouseCode;
    }

    /**
     * quantityBu is a String, not a number, so a consumer that needs to add or compare stock must
     * parse it and handle a blank or non-numeric value itself.
     */
    public void setQuantityBu(String quantityBu) {
        this.quantityBu = quantityBu;
    }

    public String getQuantityBu() {
        return quantityBu;
    }

    /**
     * The unit names the measure that quantityBu is counted in; set both together so the count is
     * not read against the wrong unit.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }
}
