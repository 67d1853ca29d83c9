/*
 * Holds one tenant's product record as a request payload: ids, long and short codes, name, series,
 * price, type and subtype codes with their display names, minimum pack count, brand and owning
 * tenant. All fields are Strings behind pass-through accessors, so nothing is parsed, checked or
 * defaulted and an unset field reads as null. Codes and names come in separate pairs
 * (dProdtype/dProdtypename, dSubtype/dSubtypename, prodBrand/prodBrandName, dOrgid/dOrgname) that
 * nothing here keeps in step.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.mp;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>大小B融合，租户产品视图Eo对象</p>
 *
 */
@ApiModel( value = "CxAwkProductReqDto", description = "大小B融合，租户产品视图Eo对象" )
public class CxAwkProductReqDto extends RequestDto{

	/**
	 * Documented as the material id; this class spells it dRowId, with accessors setDRowId and
	 * getDRowId.
	 */
	@ApiModelProperty(name = "dRowId", value = "“物料ID”")
	private String dRowId;

	@ApiModelProperty(name = "dStatus", value = "“状态”")
	private String dStatus;

	/**
	 * The long code and the short code in dProdno are stored independently; neither is computed
	 * from the other.
	 */
	@ApiModelProperty(name = "dEasno", value = "“物料长编码”")
	private String dEasno;

	@ApiModelProperty(name = "dProdno", value = "“物料编码”")
	private String dProdno;

	@ApiModelProperty(name = "dName", value = "“名称”")
	private String dName;

	@ApiModelProperty(name = "dProdline", value = "“产品系列”")
	private String dProdline;

	/**
	 * The retail price arrives as text, so decimal places and format are whatever the sender used;
	 * parse it before doing any arithmetic.
	 */
	@ApiModelProperty(name = "dPrice", value = "零售价")
	private String dPrice;

	@ApiModelProperty(name = "dProdtype", value = "“产品类型编码”")
	private String dProdtype;

	@ApiModelProperty(name = "dProdtypename", value = "“产品类型”")
	private String dProdtypename;

	@ApiModelProperty(name = "dSubtype", value = "“产品子类型编码”")
	private String dSubtype;

	@ApiModelProperty(name = "dSubtypename", value = "“产品子类型名称”")
	private String dSubtypename;

	/**
	 * Documented as a product type as well, yet it is a separate field from dProdtype and is never
	 * copied from it.
	 */
	@ApiModelProperty(name = "dOrderprodtype", value = "产品类型")
	private String dOrderprodtype;

	/**
	 * The minimum pack count is a String, so a value such as "12" has to be converted before it
	 * can be used in quantity arithmetic.
	 */
	@ApiModelProperty(name = "dMinunit", value = "“最小包装数”")
	private String dMinunit;

	/**
	 * Has no d prefix, so its accessors are setProdnum and getProdnum.
	 */
	@ApiModelProperty(name = "prodnum", value = "客户产品外围编码")
	private String prodnum;

	/**
	 * Spelled dOrgid with a lowercase i, giving setDOrgid and getDOrgid; keep that spelling when
	 * binding by name, since other request classes use dOrgId.
	 */
	@ApiModelProperty(name = "dOrgid", value = "租户ID")
	private String dOrgid;

	@ApiModelProperty(name = "prodBrand", value = "产品品牌")
	private String prodBrand;

	@ApiModelProperty(name = "prodBrandName", value = "产品品牌名称")
	private String prodBrandName;

	@ApiModelProperty(name = "dOrgname", value = "租户名称")
	private String dOrgname;

	@ApiModelProperty(name = "dSourcesystem", value = "BJSIEBEL")
	private String dSourcesystem;

	/**
	 * creatorId and modifytime carry empty descriptions and are stored as plain text.
	 */
	@ApiModelProperty(name = "creatorId", value = "")
	private String creatorId;

	@ApiModelProperty(name = "modifytime", value = "")
	private String modifytime;

    public void setDRowId(String dRowId){
	this.dRowId=dRowId;
	}
    public String getDRowId(){
	return dRowId;
	}
    public void setDStatus(String dStatus){
	this.dStatus=dStatus;
	}
    public String getDStatus(){
	return dStatus;
	}
    public void setDEasno(String dEasno){
	this.dEasno=dEasno;
	}
    public String getDEasno(){
	return dEasno;
	}
    public void setDProdno(String dProdno){
	this.dProdno=dProdno;
	}
    public String getDProdno(){
	return dProdno;
	}
    public void setDName(String dName){
	this.dName=dName;
	}
    public String getDName(){
	return dName;
	}
    public void setDProdline(String dProdline){
	this.dProdline=dProdline;
	}
    public String getDProdline(){
	return dProdline;
	}
    public void setDPrice(String dPrice){
	this.dPrice=dPrice;
	}
    public String getDPrice(){
	return dPrice;
	}
    public void setDProdtype(String dProdtype){
	this.dProdtype=dProdtype;
	}
    public String getDProdtype(){
	return dProdtype;
	}
    public void setDProdtypename(String dProdtypename){
	this.dProdtypename=dProdtypename;
	}
    public String getDProdtypename(){
	return dProdtypename;
	}
    public void setDSubtype(String dSubtype){
	this.dSubtype=dSubtype;
	}
    public String getDSubtype(){
	return dSubtype;
	}
    public void setDSubtypename(String dSubtypename){
	this.dSubtypename=dSubtypename;
	}
    public String getDSubtypename(){
	return dSubtypename;
	}
    public void setDOrderprodtype(String dOrderprodtype){
	this.dOrderprodtype=dOrderprodtype;
	}
    public String getDOrderprodtype(){
	return dOrderprodtype;
	}
    public void setDMinunit(String dMinunit){
	this.dMinunit=dMinunit;
	}
    public String getDMinunit(){
	return dMinunit;
	}
    public void setProdnum(String prodnum){
	this.prodnum=prodnum;
	}
    public String getProdnum(){
	return prodnum;
	}
    public void setDOrgid(String dOrgid){
	this.dOrgid=dOrgid;
	}
    public String getDOrgid(){
	return dOrgid;
	}
    public void setProdBrand(String prodBrand){
	this.prodBrand=prodBrand;
	}
    public String getProdBrand(){
	return prodBrand;
	}
    public void setProdBrandName(String prodBrandName){
	this.prodBrandName=prodBrandName;
	}
    public String getProdBrandName(){
	return prodBrandName;
	}
    public void setDOrgname(String dOrgname){
	this.dOrgname=dOrgname;
	}
    public String getDOrgname(){
	return dOrgname;
	}
    public void setDSourcesystem(String dSourcesystem){
	this.dSourcesystem=dSourcesystem;
	}
    public String getDSourcesystem(){
	return dSourcesystem;
	}
    public void setCreatorId(String creatorId){
	this.creatorId=creatorId;
	}
    public String getCreatorId(){
	return creatorId;
	}
    public void setModifytime(String modifytime){
	this.modifytime=modifytime;
	}
    public String getModifytime(){
	return modifytime;
	}

}
