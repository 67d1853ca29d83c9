/*
 * Holds one row of the op_pcp_customer table as plain String properties, mapped with JPA @Table
 * and @Column so a persistence layer working with BaseEo can fill or read it. Every value is a
 * String, including dates, identifiers and codes, so no parsing, format check or type conversion
 * happens here and callers own the format of each value. Each setter stores its argument as given,
 * null included, and each getter returns the stored reference, so a field never set reads back as
 * null. No method calls another, and calls may come in any order.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table and every column are named explicitly, so renaming the class or a field leaves the
 * mapping unchanged, while editing a name string here moves the mapping to a different table or
 * column.
 */
@Table(name = "op_pcp_customer")
public class OpPcpCustomerEo extends BaseEo{

	/**
	 * ROW_ID is held as text, so any sorting or comparison on it is textual: "10" sorts before
	 * "9", and "007" does not equal "7".
	 */
	@Column(name = "ROW_ID")
	private String rowId;

	@Column(name = "CUSTOMER_CODE")
	private String customerCode;

	@Column(name = "NAME")
	private String name;

	@Column(name = "ALIASNAME")
	private String aliasname;

	/**
	 * TAXREGISTRYNO and TAXREGISTRATIONNUMBER are two separate columns; nothing in this class
	 * copies one into the other or checks that they agree.
	 */
	@Column(name = "TAXREGISTRYNO")
	private String taxregistryno;

	@Column(name = "TAXREGISTRATIONNUMBER")
	private String taxregistrationnumber;

	/**
	 * District, and below it region, each come as an id, code and name triple in separate columns;
	 * setting one member of a triple never updates the other two, so callers must keep them
	 * consistent.
	 */
	@Column(name = "DISTRICTID")
	private String districtid;

	@Column(name = "DISTRICTCODE")
	private String districtcode;

	@Column(name = "DISTRICTNAME")
	private String districtname;

	@Column(name = "REGIONID")
	private String regionid;

	@Column(name = "REGIONCODE")
	private String regioncode;

	@Column(name = "REGIONNAME")
	private String regionname;

	/**
	 * Province, city and county each pair a code column with a name column, stored independently
	 * with no lookup between them.
	 */
	@Column(name = "PROVINCE")
	private String province;

	@Column(name = "PROVINCENAME")
	private String provincename;

	@Column(name = "CITY")
	private String city;

	@Column(name = "CITYNAME")
	private String cityname;

	@Column(name = "COUNTY")
	private String county;

	@Column(name = "COUNTYNAME")
	private String countyname;

	@Column(name = "COMPANYPHONE")
	private String companyphone;

	@Column(name = "COMPANYADDRESS")
	private String companyaddress;

	/**
	 * The partner id and partner name are independent columns; changing the id does not refresh
	 * the name.
	 */
	@Column(name = "PARPARTNERID")
	private String parpartnerid;

	@Column(name = "PARPARTNERNAME")
	private String parpartnername;

	@Column(name = "ORGTYPE")
	private String orgtype;

	@Column(name = "ORGTYPENAME")
	private String orgtypename;

	/**
	 * MASTER_OU_ID and MASTER_OU_NO are separate columns with no link kept between them here.
	 */
	@Column(name = "MASTER_OU_ID")
	private String masterOuId;

	@Column(name = "MASTER_OU_NO")
	private String masterOuNo;

	@Column(name = "ORGNAME")
	private String orgname;

	/**
	 * The start date is text, so comparing two values with compareTo gives chronological order
	 * only when every value uses the same fixed-width, year-first format.
	 */
	@Column(name = "STARTDATE")
	private String startdate;

	@Column(name = "INOREX")
	private String inorex;

	@Column(name = "EXTERNALCODE")
	private String externalcode;

	/**
	 * The end date is text as well; this class does not check that it falls after startdate.
	 */
	@Column(name = "ENDDATE")
	private String enddate;

	@Column(name = "LEVELNAME")
	private String levelname;

	/**
	 * STATUS accepts any string; no set of allowed values is enforced in this class.
	 */
	@Column(name = "STATUS")
	private String status;

	/**
	 * Like every setter in this class, this one stores the argument without trimming or
	 * validation, so an empty string and null remain distinct values.
	 */
	public void setRowId(String rowId){
		this.rowId = rowId;
	}

	public  String getRowId(){
		return this.rowId;
	}

	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}

	public  String getCustomerCode(){
		return this.customerCode;
	}

	public void setName(String name){
		this.name = name;
	}

	public  String getName(){
		return this.name;
	}

	public void setAliasname(String aliasname){
		this.aliasname = aliasname;
	}

	public  String getAliasname(){
		return this.aliasname;
	}

	public void setTaxregistryno(String taxregistryno){
		this.taxregistryno = taxregistryno;
	}

	public  String getTaxregistryno(){
		return this.taxregistryno;
	}

	public void setTaxregistrationnumber(String taxregistrationnumber){
		this.taxregistrationnumber = taxregistrationnumber;
	}

	public  String getTaxregistrationnumber(){
		return this.taxregistrationnumber;
	}

	public void setDistrictid(String districtid){
		this.districtid = districtid;
	}

	public  String getDistrictid(){
		return this.districtid;
	}

	public void setDistrictcode(String districtcode){
		this.districtcode = districtcode;
	}

	public  String getDistrictcode(){
		return this.districtcode;
	}

	public void setDistrictname(String districtname){
		this.districtname = districtname;
	}

	public  String getDistrictname(){
		return this.districtname;
	}

	public void setRegionid(String regionid){
		this.regionid = regionid;
	}

	public  String getRegionid(){
		return this.regionid;
	}

	public void setRegioncode(String regioncode){
		this.regioncode = regioncode;
	}

	public  String getRegioncode(){
		return this.regioncode;
	}

	public void setRegionname(String regionname){
		this.regionname = regionname;
	}

	public  String getRegionname(){
		return this.regionname;
	}

	public void setProvince(String province){
		this.province = province;
	}

	public  String getProvince(){
		return this.province;
	}

	public void setProvincename(String provincename){
		this.provincename = provincename;
	}

	public  String getProvincename(){
		return this.provincename;
	}

	public void setCity(String city){
		this.city = city;
	}

	public  String getCity(){
		return this.city;
	}

	public void setCityname(String cityname){
		this.cityname = cityname;
	}

	public  String getCityname(){
		return this.cityname;
	}

	public void setCounty(String county){
		this.county = county;
	}

	public  String getCounty(){
		return this.county;
	}

	public void setCountyname(String countyname){
		this.countyname = countyname;
	}

	public  String getCountyname(){
		return this.countyname;
	}

	public void setCompanyphone(String companyphone){
		this.companyphone = companyphone;
	}

	public  String getCompanyphone(){
		return this.companyphone;
	}

	public void setCompanyaddress(String companyaddress){
		this.companyaddress = companyaddress;
	}

	public  String getCompanyaddress(){
		return this.companyaddress;
	}

	public void setParpartnerid(String parpartnerid){
		this.parpartnerid = parpartnerid;
	}

	public  String getParpartnerid(){
		return this.parpartnerid;
	}

	public void setParpartnername(String parpartnername){
		this.parpartnername = parpartnername;
	}

	public  String getParpartnername(){
		return this.parpartnername;
	}

	public void setOrgtype(String orgtype){
		this.orgtype = orgtype;
	}

	public  String getOrgtype(){
		return this.orgtype;
	}

	public void setOrgtypename(String orgtypename){
		this.orgtypename = orgtypename;
	}

	public  String getOrgtypename(){
		return this.orgtypename;
	}

	public void setMasterOuId(String masterOuId){
		this.masterOuId = masterOuId;
	}

	public  String getMasterOuId(){
		return this.masterOuId;
	}

	public void setMasterOuNo(String masterOuNo){
		this.masterOuNo = masterOuNo;
	}

	public  String getMasterOuNo(){
		return this.masterOuNo;
	}

	public void setOrgname(String orgname){
		this.orgname = orgname;
	}

	public  String getOrgname(){
		return this.orgname;
	}

	public void setStartdate(String startdate){
		this.startdate = startdate;
	}

	public  String getStartdate(){
		return this.startdate;
	}

	public void setInorex(String inorex){
		this.inorex = inorex;
	}

	public  String getInorex(){
		return this.inorex;
	}

	public void setExternalcode(String externalcode){
		this.externalcode = externalcode;
	}

	public  String getExternalcode(){
		return this.externalcode;
	}

	public void setEnddate(String enddate){
		this.enddate = enddate;
	}

	public  String getEnddate(){
		return this.enddate;
	}

	public void setLevelname(String levelname){
		this.levelname = levelname;
	}

	public  String getLevelname(){
		return this.levelname;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public  String getStatus(){
		return this.status;
	}


}
