/*
 * Holds one person's employee, identity, contact, dealer and bound-account data as a request
 * payload built on RequestDto. Every field is a String behind pass-through accessors that store
 * and return the value unchanged. Nothing here parses, validates or defaults a value, so an unset
 * field reads as null and dates, phone numbers and flags stay in the text form the caller sent.
 * The Swagger annotations only describe each property for generated API documentation. No accessor
 * depends on another, so fields can be filled in any order.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.mp;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>大小B融合，人员视图Eo对象</p>
 *
 */
@ApiModel( value = "CxAwkPersonReqDto", description = "大小B融合，人员视图Eo对象" )
public class CxAwkPersonReqDto extends RequestDto{

	/**
	 * The annotation gives rowId an empty description, so generated docs show only the name;
	 * unlike most fields it has no d prefix, and its accessors are setRowId and getRowId.
	 */
	@ApiModelProperty(name = "rowId", value = "")
	private String rowId;

	/**
	 * Accessors raise only the first letter of the field, so dEmpno pairs with setDEmpno and
	 * getDEmpno while the annotation name keeps the field's own spelling; follow the same pattern
	 * when adding a field.
	 */
	@ApiModelProperty(name = "dEmpno", value = "“工号”")
	private String dEmpno;

	@ApiModelProperty(name = "dFullname", value = "“人员名称”")
	private String dFullname;

	@ApiModelProperty(name = "dRoletype", value = "“职务分类编码”")
	private String dRoletype;

	@ApiModelProperty(name = "dRoletypename", value = "“职务分类”")
	private String dRoletypename;

	@ApiModelProperty(name = "dPersontype", value = "“类型编码”")
	private String dPersontype;

	@ApiModelProperty(name = "dPersontypename", value = "“类型名称”")
	private String dPersontypename;

	/**
	 * The identity number is kept as text, so leading zeros and any non-digit characters survive
	 * exactly as sent.
	 */
	@ApiModelProperty(name = "dIdnumber", value = "“身份证号码”")
	private String dIdnumber;

	/**
	 * No date format is enforced here; whatever string the caller supplies is stored as is.
	 */
	@ApiModelProperty(name = "dBirthdate", value = "“出生年月”")
	private String dBirthdate;

	/**
	 * Gender is free text; this class defines no code set for it.
	 */
	@ApiModelProperty(name = "dMf", value = "“性别”")
	private String dMf;

	@ApiModelProperty(name = "educationalbg", value = "“学历”")
	private String educationalbg;

	/**
	 * Hire date and leave date are separate strings, and nothing here checks that the leave date
	 * falls after the hire date or that either is a date at all.
	 */
	@ApiModelProperty(name = "dHiate", value = "“入职日期”")
	private String dHiate;

	@ApiModelProperty(name = "dDimissiondate", value = "“离职日期”")
	private String dDimissiondate;

	/**
	 * The primary, mobile, home, extension and fax numbers are independent fields; none is
	 * required and none is filled from another.
	 */
	@ApiModelProperty(name = "dPrimaryphone", value = "“主要电话”")
	private String dPrimaryphone;

	@ApiModelProperty(name = "dPhonenumber", value = "“动电话”")
	private String dPhonenumber;

	@ApiModelProperty(name = "dFamilyphone", value = "“家庭电话”")
	private String dFamilyphone;

	@ApiModelProperty(name = "dEmail", value = "“电子邮件”")
	private String dEmail;

	@ApiModelProperty(name = "dQq", value = "")
	private String dQq;

	@ApiModelProperty(name = "dExtphone", value = "分机号")
	private String dExtphone;

	@ApiModelProperty(name = "dFaxphone", value = "“传真”")
	private String dFaxphone;

	@ApiModelProperty(name = "dAddress", value = "“联系地址”")
	private String dAddress;

	/**
	 * Start and end times are plain text with no ordering check between them.
	 */
	@ApiModelProperty(name = "dStartdate", value = "“开始时间”")
	private String dStartdate;

	@ApiModelProperty(name = "dEnddate", value = "“结束时间”")
	private String dEnddate;

	@ApiModelProperty(name = "dPartnerId", value = "“所属经销商ID”")
	private String dPartnerId;

	/**
	 * The annotation value is documentation only; nothing here assigns it, so the field stays null
	 * unless a caller sets it.
	 */
	@ApiModelProperty(name = "dSourcesystem", value = "BJSIEBEL")
	private String dSourcesystem;

    /**
     * dAccount, dUserId, dUserName and dOrgId describe the bound account and are not derived from
     * the person fields above.
     */
    @ApiModelProperty(name = "dAccount", value = "“绑定账号”")
    private String dAccount;

    @ApiModelProperty(name = "dUserId", value = "“账号ID”")
    private String dUserId;

    @ApiModelProperty(name = "dUserName", value = "“账号名称”")
    private String dUserName;

    /**
     * The annotation documents 1 as yes; since the field is a String, a check must compare against
     * the text "1", and this class attaches no meaning to any other value or to null.
     */
    @ApiModelProperty(name = "dAdminUser", value = "是否为管理员 ，1-是")
    private String dAdminUser;

    /**
     * This flag is independent of dAdminUser; nothing here stops a record from carrying one flag
     * without the other.
     */
    @ApiModelProperty(name = "dSuperAdminUser", value = "是否为级管理员，1-是")
    private String dSuperAdminUser;

    @ApiModelProperty(name = "dOrgId", value = "“账号所属组织id”")
    private String dOrgId;

    /**
     * Stored as text with no documented format, so any comparison of modification times must parse
     * it first.
     */
    @ApiModelProperty(name = "modifytime", value = "")
    private String modifytime;

    public void setRowId(String rowId){
	this.rowId=rowId;
	}
    public String getRowId(){
	return rowId;
	}
    public void setDEmpno(String dEmpno){
	this.dEmpno=dEmpno;
	}
    public String getDEmpno(){
	return dEmpno;
	}
    public void setDFullname(String dFullname){
	this.dFullname=dFullname;
	}
    public String getDFullname(){
	return dFullname;
	}
    public void setDRoletype(String dRoletype){
	this.dRoletype=dRoletype;
	}
    public String getDRoletype(){
	return dRoletype;
	}
    public void setDRoletypename(String dRoletypename){
	this.dRoletypename=dRoletypename;
	}
    public String getDRoletypename(){
	return dRoletypename;
	}
    public void setDPersontype(String dPersontype){
	this.dPersontype=dPersontype;
	}
    public String getDPersontype(){
	return dPersontype;
	}
    public void setDPersontypename(String dPersontypename){
	this.dPersontypename=dPersontypename;
	}
    public String getDPersontypename(){
	return dPersontypename;
	}
    public void setDIdnumber(String dIdnumber){
	this.dIdnumber=dIdnumber;
	}
    public String getDIdnumber(){
	return dIdnumber;
	}
    public void setDBirthdate(String dBirthdate){
	this.dBirthdate=dBirthdate;
	}
    public String getDBirthdate(){
	return dBirthdate;
	}
    public void setDMf(String dMf){
	this.dMf=dMf;
	}
    public String getDMf(){
	return dMf;
	}
    public void setEducationalbg(String educationalbg){
	this.educationalbg=educationalbg;
	}
    public String getEducationalbg(){
	return educationalbg;
	}
    public void setDHiate(String dHiate){
	this.dHiate=dHiate;
	}
    public String getDHiate(){
	return dHiate;
	}
    public void setDDimissiondate(String dDimissiondate){
	this.dDimissiondate=dDimissiondate;
	}
    public String getDDimissiondate(){
	return dDimissiondate;
	}
    public void setDPrimaryphone(String dPrimaryphone){
	this.dPrimaryphone=dPrimaryphone;
	}
    public String getDPrimaryphone(){
	return dPrimaryphone;
	}
    public void setDPhonenumber(String dPhonenumber){
	this.dPhonenumber=dPhonenumber;
	}
    public String getDPhonenumber(){
	return dPhonenumber;
	}
    public void setDFamilyphone(String dFamilyphone){
	this.dFamilyphone=dFamilyphone;
	}
    public String getDFamilyphone(){
	return dFamilyphone;
	}
    public void setDEmail(String dEmail){
	this.dEmail=dEmail;
	}
    public String getDEmail(){
	return dEmail;
	}
    public void setDQq(String dQq){
	this.dQq=dQq;
	}
    public String getDQq(){
	return dQq;
	}
    public void setDExtphone(String dExtphone){
	this.dExtphone=dExtphone;
	}
    public String getDExtphone(){
	return dExtphone;
	}
    public void setDFaxphone(String dFaxphone){
	this.dFaxphone=dFaxphone;
	}
    public String getDFaxphone(){
	return dFaxphone;
	}
    public void setDAddress(String dAddress){
	this.dAddress=dAddress;
	}
    public String getDAddress(){
	return dAddress;
	}
    public void setDStartdate(String dStartdate){
	this.dStartdate=dStartdate;
	}
    public String getDStartdate(){
	return dStartdate;
	}
    public void setDEnddate(String dEnddate){
	this.dEnddate=dEnddate;
	}
    public String getDEnddate(){
	return dEnddate;
	}
    public void setDPartnerId(String dPartnerId){
	this.dPartnerId=dPartnerId;
	}
    public String getDPartnerId(){
	return dPartnerId;
	}
    public void setDSourcesystem(String dSourcesystem){
	this.dSourcesystem=dSourcesystem;
	}
    public String getDSourcesystem(){
	return dSourcesystem;
	}

    public String getDAccount() {
        return dAccount;
    }

    public void setDAccount(String dAccount) {
        this.dAccount = dAccount;
    }

    public String getDUserId() {
        return dUserId;
    }

    public void setDUserId(String dUserId) {
        this.dUserId = dUserId;
    }

    public String getDUserName() {
        return dUserName;
    }

    public void setDUserName(String dUserName) {
        this.dUserName = dUserName;
    }

    public String getDAdminUser() {
        return dAdminUser;
    }

    public void setDAdminUser(String dAdminUser) {
        this.dAdminUser = dAdminUser;
    }

    public String getDSuperAdminUser() {
        return dSuperAdminUser;
    }

    public void setDSuperAdminUser(String dSuperAdminUser) {
        this.dSuperAdminUser = dSuperAdminUser;
    }

    public String getDOrgId() {
        return dOrgId;
    }

    public void setDOrgId(String dOrgId) {
        this.dOrgId = dOrgId;
    }

    public void setModifytime(String modifytime){
	this.modifytime=modifytime;
	}
    public String getModifytime(){
	return modifytime;
	}

}
