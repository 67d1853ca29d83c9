/*
 * Maps one row of op_temp_item to String properties through JPA @Table and @Column, covering
 * product identity, brand and category, grouping, barcodes, units, volume and weight. Numeric data
 * such as volume, weights and unit quantities is also stored as text, so any arithmetic needs
 * explicit parsing by the caller, and a blank or non-numeric value fails at that parse, not here.
 * Setters keep their arguments unchanged, null included, getters return them, and a field never
 * set reads back as null. No method depends on another.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table and column names are given as literals, so they, not the Java names, decide what gets
 * read or written.
 */
@Table(name = "op_temp_item")
public class OpTempItemEo extends BaseEo{

	/**
	 * 产品状态
	 */
	@Column(name = "MATERIAL_STATUS")
	private String materialStatus;

	/**
	 * 产品ID
	 */
	@Column(name = "FID")
	private String fid;

	/**
	 * FNUMBER is its own column, distinct from ZNUMBER and from the FNUMBER_ prefixed columns; the
	 * class keeps no relation among them.
	 */
	@Column(name = "FNUMBER")
	private String fnumber;

	/**
	 * 产品组ID
	 */
	@Column(name = "FNUMBER_ORDERPRODTYPE")
	private String fnumberOrderprodtype;

	/**
	 * 标准计量单位编码
	 */
	@Column(name = "FNUMBER_MINUNIT")
	private String fnumberMinunit;

	/**
	 * 产品编码
	 */
	@Column(name = "ZNUMBER")
	private String znumber;

	/**
	 * 产品名称
	 */
	@Column(name = "FNAME")
	private String fname;

	/**
	 * 产品型号
	 */
	@Column(name = "FMODEL")
	private String fmodel;

	/**
	 * 品牌编码
	 */
	@Column(name = "CFPINPAIDNUM")
	private String cfpinpaidnum;

	/**
	 * 品牌名称
	 */
	@Column(name = "CFPINPAINAME")
	private String cfpinpainame;

	/**
	 * 产品分类编码
	 */
	@Column(name = "CFPINLEINUM")
	private String cfpinleinum;

	/**
	 * 产品分类名称
	 */
	@Column(name = "CFPINLEINAME")
	private String cfpinleiname;

	/**
	 * 产品助记码
	 */
	@Column(name = "FSIMPLENAME")
	private String fsimplename;

	/**
	 * 产品别名
	 */
	@Column(name = "FALIAS")
	private String falias;

	/**
	 * 组合产品编码
	 */
	@Column(name = "GROUPNUMBER")
	private String groupnumber;

	/**
	 * 组合产品名称
	 */
	@Column(name = "GROUPNAME")
	private String groupname;

	/**
	 * 主条码
	 */
	@Column(name = "FBARCODE")
	private String fbarcode;

	/**
	 * 助记码
	 */
	@Column(name = "FHELPCODE")
	private String fhelpcode;

	/**
	 * 基本单位数量关联
	 */
	@Column(name = "FBASEUNITNUM")
	private String fbaseunitnum;

	/**
	 * 基本计量单位
	 */
	@Column(name = "FBASEUNIT")
	private String fbaseunit;

	/**
	 * 体积
	 */
	@Column(name = "FVOLUME")
	private String fvolume;

	/**
	 * 体积单位数量关联
	 */
	@Column(name = "FVOLUMNUNITNUM")
	private String fvolumnunitnum;

	/**
	 * 体积计量单位
	 */
	@Column(name = "FVOLUMNUNIT")
	private String fvolumnunit;

	/**
	 * 毛重
	 */
	@Column(name = "FGROSSWEIGHT")
	private String fgrossweight;

	/**
	 * 净重
	 */
	@Column(name = "FNETWEIGHT")
	private String fnetweight;

	/**
	 * 重量单位数量关联
	 */
	@Column(name = "FWEIGHTUNITNUM")
	private String fweightunitnum;

	/**
	 * 重量计量单位
	 */
	@Column(name = "FWEIGHTUNIT")
	private String fweightunit;

	/**
	 * The status is stored as any string; this class checks no allowed values.
	 */
	public void setMaterialStatus(String materialStatus){
		this.materialStatus = materialStatus;
	}

	public  String getMaterialStatus(){
		return this.materialStatus;
	}

	/**
	 * FID is text, so two ids must be compared with equals rather than ==.
	 */
	public void setFid(String fid){
		this.fid = fid;
	}

	public  String getFid(){
		return this.fid;
	}

	public void setFnumber(String fnumber){
		this.fnumber = fnumber;
	}

	public  String getFnumber(){
		return this.fnumber;
	}

	public void setFnumberOrderprodtype(String fnumberOrderprodtype){
		this.fnumberOrderprodtype = fnumberOrderprodtype;
	}

	public  String getFnumberOrderprodtype(){
		return this.fnumberOrderprodtype;
	}

	public void setFnumberMinunit(String fnumberMinunit){
		this.fnumberMinunit = fnumberMinunit;
	}

	public  String getFnumberMinunit(){
		return this.fnumberMinunit;
	}

	public void setZnumber(String znumber){
		this.znumber = znumber;
	}

	public  String getZnumber(){
		return this.znumber;
	}

	public void setFname(String fname){
		this.fname = fname;
	}

	public  String getFname(){
		return this.fname;
	}

	public void setFmodel(String fmodel){
		this.fmodel = fmodel;
	}

	public  String getFmodel(){
		return this.fmodel;
	}

	/**
	 * The brand code and brand name, like the category code and name, are set independently;
	 * changing a code never refreshes its name.
	 */
	public void setCfpinpaidnum(String cfpinpaidnum){
		this.cfpinpaidnum = cfpinpaidnum;
	}

	public  String getCfpinpaidnum(){
		return this.cfpinpaidnum;
	}

	public void setCfpinpainame(String cfpinpainame){
		this.cfpinpainame = cfpinpainame;
	}

	public  String getCfpinpainame(){
		return this.cfpinpainame;
	}

	public void setCfpinleinum(String cfpinleinum){
		this.cfpinleinum = cfpinleinum;
	}

	public  String getCfpinleinum(){
		return this.cfpinleinum;
	}

	public void setCfpinleiname(String cfpinleiname){
		this.cfpinleiname = cfpinleiname;
	}

	public  String getCfpinleiname(){
		return this.cfpinleiname;
	}

	public void setFsimplename(String fsimplename){
		this.fsimplename = fsimplename;
	}

	public  String getFsimplename(){
		return this.fsimplename;
	}

	public void setFalias(String falias){
		this.falias = falias;
	}

	public  String getFalias(){
		return this.falias;
	}

	/**
	 * The group number and group name are independent columns with no link kept here.
	 */
	public void setGroupnumber(String groupnumber){
		this.groupnumber = groupnumber;
	}

	public  String getGroupnumber(){
		return this.groupnumber;
	}

	public void setGroupname(String groupname){
		this.groupname = groupname;
	}

	public  String getGroupname(){
		return this.groupname;
	}

	/**
	 * Keeping the barcode as text preserves leading zeros: "0012" stays "0012", which a numeric
	 * type would reduce to 12.
	 */
	public void setFbarcode(String fbarcode){
		this.fbarcode = fbarcode;
	}

	public  String getFbarcode(){
		return this.fbarcode;
	}

	public void setFhelpcode(String fhelpcode){
		this.fhelpcode = fhelpcode;
	}

	public  String getFhelpcode(){
		return this.fhelpcode;
	}

	/**
	 * The base unit quantity is text; a caller doing arithmetic must parse it, for example new
	 * BigDecimal("12"), and a value such as "abc" throws NumberFormatException at that point.
	 */
	public void setFbaseunitnum(String fbaseunitnum){
		this.fbaseunitnum = fbaseunitnum;
	}

	public  String getFbaseunitnum(){
		return this.fbaseunitnum;
	}

	public void setFbaseunit(String fbaseunit){
		this.fbaseunit = fbaseunit;
	}

	public  String getFbaseunit(){
		return this.fbaseunit;
	}

	/**
	 * The volume is meaningful only together with fvolumnunitnum and fvolumnunit; this class
	 * performs no unit conversion.
	 */
	public void setFvolume(String fvolume){
		this.fvolume = fvolume;
	}

	public  String getFvolume(){
		return this.fvolume;
	}

	public void setFvolumnunitnum(String fvolumnunitnum){
		this.fvolumnunitnum = fvolumnunitnum;
	}

	public  String getFvolumnunitnum(){
		return this.fvolumnunitnum;
	}

	public void setFvolumnunit(String fvolumnunit){
		this.fvolumnunit = fvolumnunit;
	}

	public  String getFvolumnunit(){
		return this.fvolumnunit;
	}

	/**
	 * Gross and net weight are separate strings; nothing here checks that the net weight is not
	 * above the gross weight.
	 */
	public void setFgrossweight(String fgrossweight){
		this.fgrossweight = fgrossweight;
	}

	public  String getFgrossweight(){
		return this.fgrossweight;
	}

	public void setFnetweight(String fnetweight){
		this.fnetweight = fnetweight;
	}

	public  String getFnetweight(){
		return this.fnetweight;
	}

	/**
	 * The weight unit fields go with fgrossweight and fnetweight, and no conversion between units
	 * happens in this class.
	 */
	public void setFweightunitnum(String fweightunitnum){
		this.fweightunitnum = fweightunitnum;
	}

	public  String getFweightunitnum(){
		return this.fweightunitnum;
	}

	public void setFweightunit(String fweightunit){
		this.fweightunit = fweightunit;
	}

	public  String getFweightunit(){
		return this.fweightunit;
	}


}
