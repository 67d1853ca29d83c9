/*
 * Maps rows of the v_inventory_pcp view or table to String properties through JPA @Table and
 * @Column: item, batch, production and expiry dates, warehouse, inventory org, base quantity and
 * unit. Every value, including dates and quantity, is text, so callers must parse before doing
 * date logic or arithmetic. Setters store arguments unchanged, and getters return them, or null if
 * never set.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Column names here are lower case literals, and they, not the Java field names, decide the
 * mapping.
 */
@Table(name = "v_inventory_pcp")
public class VInventoryPcpEo extends BaseEo{

	/**
	 * 商品编码
	 */
	@Column(name = "item_code")
	private String itemCode;

	/**
	 * 商品名称
	 */
	@Column(name = "item_name")
	private String itemName;

	/**
	 * 批次
	 */
	@Column(name = "batch_code")
	private String batchCode;

	/**
	 * 生产日期
	 */
	@Column(name = "product_date")
	private String productDate;

	/**
	 * 保质期
	 */
	@Column(name = "expire_date")
	private String expireDate;

	/**
	 * 仓库名称
	 */
	@Column(name = "logistic_warehouse_name")
	private String logisticWarehouseName;

	/**
	 * 库存单元编码
	 */
	@Column(name = "inventory_org_code")
	private String inventoryOrgCode;

	/**
	 * 库存单元名称
	 */
	@Column(name = "inventory_org_name")
	private String inventoryOrgName;

	/**
	 * 物理仓
	 */
	@Column(name = "logistic_warehouse_code")
	private String logisticWarehouseCode;

	/**
	 * 基本数量
	 */
	@Column(name = "quantity_bu")
	private String quantityBu;

	/**
	 * 基本单位
	 */
	@Column(name = "unit")
	private String unit;

	public void setItemCode(String itemCode){
		this.itemCode = itemCode;
	}

	public  String getItemCode(){
		return this.itemCode;
	}

	public void setItemName(String itemName){
		this.itemName = itemName;
	}

	public  String getItemName(){
		return this.itemName;
	}

	public void setBatchCode(String batchCode){
		this.batchCode = batchCode;
	}

	public  String getBatchCode(){
		return this.batchCode;
	}

	/**
	 * The production date is kept as text, so date comparisons on it are textual unless the caller
	 * parses it first.
	 */
	public void setProductDate(String productDate){
		this.productDate = productDate;
	}

	public  String getProductDate(){
		return this.productDate;
	}

	/**
	 * The expiry date is text as well; nothing here checks that it comes after productDate.
	 */
	public void setExpireDate(String expireDate){
		this.expireDate = expireDate;
	}

	public  String getExpireDate(){
		return this.expireDate;
	}

	public void setLogisticWarehouseName(String logisticWarehouseName){
		this.logisticWarehouseName = logisticWarehouseName;
	}

	public  String getLogisticWarehouseName(){
		return this.logisticWarehouseName;
	}

	/**
	 * The inventory org code and the warehouse code are independent columns; this class keeps no
	 * relation between them.
	 */
	public void setInventoryOrgCode(String inventoryOrgCode){
		this.inventoryOrgCode = inventoryOrgCode;
	}

	public  String getInventoryOrgCode(){
		return this.inventoryOrgCode;
	}

	public void setInventoryOrgName(String inventoryOrgName){
		this.inventoryOrgName = inventoryOrgName;
	}

	public  String getInventoryOrgName(){
		return this.inventoryOrgName;
	}

	public void setLogisticWarehouseCode(String logisticWarehouseCode){
		this.logisticWarehouseCode = logisticWarehouseCode;
	}

	public  String getLogisticWarehouseCode(){
		return this.logisticWarehouseCode;
	}

	/**
	 * The quantity is text, so textual and numeric equality differ: "5.000" and "5" are unequal
	 * strings but compare as 0 via new BigDecimal(...).compareTo.
	 */
	public void setQuantityBu(String quantityBu){
		this.quantityBu = quantityBu;
	}

	public  String getQuantityBu(){
		return this.quantityBu;
	}

	public void setUnit(String unit){
		this.unit = unit;
	}

	public  String getUnit(){
		return this.unit;
	}


}
