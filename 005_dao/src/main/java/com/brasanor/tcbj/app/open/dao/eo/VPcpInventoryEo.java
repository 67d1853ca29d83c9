/*
 * Maps rows of v_pcp_inventory to String properties through JPA @Table and @Column: storage org,
 * warehouse, material, unit, current stock quantity, lot, manufacture and expiry dates, and create
 * and update times. Every value is text, so quantities and times need parsing by the caller before
 * arithmetic or chronological comparison. Setters store arguments unchanged, null included, and
 * getters return the stored value. The fields are independent, and nothing derives one from
 * another.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The view name and each column name are literals, so they decide the mapping regardless of the
 * Java names.
 */
@Table(name = "v_pcp_inventory")
public class VPcpInventoryEo extends BaseEo{

	/**
	 * 主数据中维护的库存组织编码
	 */
	@Column(name = "storageorgunitnum")
	private String storageorgunitnum;

	/**
	 * 主数据中维护 的库存组织名称
	 */
	@Column(name = "storageorgunitname")
	private String storageorgunitname;

	/**
	 * 仓库编码
	 */
	@Column(name = "warehousenum")
	private String warehousenum;

	/**
	 * 仓库名称
	 */
	@Column(name = "warehousename")
	private String warehousename;

	/**
	 * 产品编码
	 */
	@Column(name = "materialnum")
	private String materialnum;

	/**
	 * 产品名称
	 */
	@Column(name = "materialname")
	private String materialname;

	/**
	 * 单位编码
	 */
	@Column(name = "unitnum")
	private String unitnum;

	/**
	 * 单位名称
	 */
	@Column(name = "unitname")
	private String unitname;

	/**
	 * 期末库存
	 */
	@Column(name = "fcurstoreqty")
	private String fcurstoreqty;

	/**
	 * 批号
	 */
	@Column(name = "flot")
	private String flot;

	/**
	 * 生产日期
	 */
	@Column(name = "fmfg")
	private String fmfg;

	/**
	 * 有效期至
	 */
	@Column(name = "fexp")
	private String fexp;

	/**
	 * 创建时间
	 */
	@Column(name = "fcreatetime")
	private String fcreatetime;

	/**
	 * 修改时间
	 */
	@Column(name = "flastupdatetime")
	private String flastupdatetime;

	/**
	 * The storage org code and name are set separately; changing the code does not update the
	 * name.
	 */
	public void setStorageorgunitnum(String storageorgunitnum){
		this.storageorgunitnum = storageorgunitnum;
	}

	public  String getStorageorgunitnum(){
		return this.storageorgunitnum;
	}

	public void setStorageorgunitname(String storageorgunitname){
		this.storageorgunitname = storageorgunitname;
	}

	public  String getStorageorgunitname(){
		return this.storageorgunitname;
	}

	public void setWarehousenum(String warehousenum){
		this.warehousenum = warehousenum;
	}

	public  String getWarehousenum(){
		return this.warehousenum;
	}

	public void setWarehousename(String warehousename){
		this.warehousename = warehousename;
	}

	public  String getWarehousename(){
		return this.warehousename;
	}

	public void setMaterialnum(String materialnum){
		this.materialnum = materialnum;
	}

	public  String getMaterialnum(){
		return this.materialnum;
	}

	public void setMaterialname(String materialname){
		this.materialname = materialname;
	}

	public  String getMaterialname(){
		return this.materialname;
	}

	public void setUnitnum(String unitnum){
		this.unitnum = unitnum;
	}

	public  String getUnitnum(){
		return this.unitnum;
	}

	public void setUnitname(String unitname){
		this.unitname = unitname;
	}

	public  String getUnitname(){
		return this.unitname;
	}

	/**
	 * The stock quantity is text, so ordering it as strings is wrong for numbers: "10" sorts
	 * before "9". Parse it, for example with new BigDecimal, before comparing or summing.
	 */
	public void setFcurstoreqty(String fcurstoreqty){
		this.fcurstoreqty = fcurstoreqty;
	}

	public  String getFcurstoreqty(){
		return this.fcurstoreqty;
	}

	public void setFlot(String flot){
		this.flot = flot;
	}

	public  String getFlot(){
		return this.flot;
	}

	/**
	 * The manufacture date is stored as text with no format check.
	 */
	public void setFmfg(String fmfg){
		this.fmfg = fmfg;
	}

	public  String getFmfg(){
		return this.fmfg;
	}

	/**
	 * The expiry date is text; nothing checks that it is after fmfg.
	 */
	public void setFexp(String fexp){
		this.fexp = fexp;
	}

	public  String getFexp(){
		return this.fexp;
	}

	/**
	 * This class does not stamp the create time; it holds whatever the caller or the persistence
	 * layer supplies.
	 */
	public void setFcreatetime(String fcreatetime){
		this.fcreatetime = fcreatetime;
	}

	public  String getFcreatetime(){
		return this.fcreatetime;
	}

	/**
	 * The last update time is likewise not refreshed by any setter here; it changes only when this
	 * setter is called.
	 */
	public void setFlastupdatetime(String flastupdatetime){
		this.flastupdatetime = flastupdatetime;
	}

	public  String getFlastupdatetime(){
		return this.flastupdatetime;
	}


}
