/*
 * Inventory query request that inherits paging fields from BasePageDto. It pairs single-value
 * filters with list forms: itemCode with itemCodes, batchCode with batchs, and
 * logisticWarehouseCode with logisticWarehouseCodes. All getters come first and all setters after;
 * each only reads or writes its own field, with no checks. So how a single value and its list
 * combine, and what an empty list means, is decided by the code that reads this request.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="VInventoryPcpReqDto", description="Eo对象")
public class VInventoryPcpReqDto extends BasePageDto{

	@ApiModelProperty(name="itemCode", value="")
	private String itemCode;
	
	@ApiModelProperty(name="itemCodes", value="")
	private List<String> itemCodes;
	
	@ApiModelProperty(name="batchs", value="")
	private List<String> batchs;

    private List<String> logisticWarehouseCodes;
	
	@ApiModelProperty(name="itemName", value="")
	private String itemName;
	
	@ApiModelProperty(name="batchCode", value="")
	private String batchCode;
	
	/**
	 * productDate and expireDate are plain strings; neither their format nor which one comes first
	 * is checked.
	 */
	@ApiModelProperty(name="productDate", value="")
	private String productDate;
	
	@ApiModelProperty(name="expireDate", value="")
	private String expireDate;
	
	@ApiModelProperty(name="logisticWarehouseName", value="")
	private String logisticWarehouseName;
	
	@ApiModelProperty(name="inventoryOrgCode", value="")
	private String inventoryOrgCode;
	
	@ApiModelProperty(name="inventoryOrgName", value="")
	private String inventoryOrgName;
	
	@ApiModelProperty(name="logisticWarehouseCode", value="")
	private String logisticWarehouseCode;
	
	/**
	 * quantityBu is held as text, so no numeric parsing, sign or range check happens in this
	 * class.
	 */
	@ApiModelProperty(name="quantityBu", value="")
	private String quantityBu;
	
	@ApiModelProperty(name="unit", value="")
	private String unit;

	public String getItemCode() {
		return itemCode;
	}

	/**
	 * List getters return the stored list itself, so a caller that adds to or removes from it
	 * changes this request.
	 */
	public List<String> getItemCodes() {
		return itemCodes;
	}
	

	public List<String> getBatchs() {
		return batchs;
	}

    public List<String> getLogisticWarehouseCodes() {
        return logisticWarehouseCodes;
    }

	public String getItemName() {
		return itemName;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public String getProductDate() {
		return productDate;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getLogisticWarehouseName() {
		return logisticWarehouseName;
	}

	public String getInventoryOrgCode() {
		return inventoryOrgCode;
	}

	public String getInventoryOrgName() {
		return inventoryOrgName;
	}

	public String getLogisticWarehouseCode() {
		return logisticWarehouseCode;
	}

	public String getQuantityBu() {
		return quantityBu;
	}

	public String getUnit() {
		return unit;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * List setters keep the reference they are given, null included, without copying; a null list
	 * and an empty list stay different values.
	 */
	public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }
	
	public void setBatchs(List<String> batchs) {
		this.batchs = batchs;
	}

	public void setLogisticWarehouseCodes(List<String> logisticWarehouseCodes) {
        this.logisticWarehouseCodes = logisticWarehouseCodes;
    }

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public void setProductDate(String productDate) {
		this.productDate = productDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setLogisticWarehouseName(String logisticWarehouseName) {
		this.logisticWarehouseName = logisticWarehouseName;
	}

	public void setInventoryOrgCode(String inventoryOrgCode) {
		this.inventoryOrgCode = inventoryOrgCode;
	}

	public void setInventoryOrgName(String inventoryOrgName) {
		this.inventoryOrgName = inventoryOrgName;
	}

	/**
	 * The single warehouse code and logisticWarehouseCodes are set separately, and setting one
	 * never clears or fills the other.
	 */
	public void setLogisticWarehouseCode(String logisticWarehouseCode) {
		this.logisticWarehouseCode = logisticWarehouseCode;
	}

	public void setQuantityBu(String quantityBu) {
		this.quantityBu = quantityBu;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	
}
