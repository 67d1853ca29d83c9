/*
 * Holds one tenant organisation record as a request payload: its id, mnemonic prefix, name, short
 * title, organisation code, ehr organisation code and status flags. All fields are Strings with
 * pass-through accessors, so nothing is validated or defaulted and unset fields read as null. The
 * flag fields document 1 and 0 as their values, but that meaning lives only in the annotations.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.mp;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>大小B融合，租户视图Eo对象</p>
 *
 */
@ApiModel( value = "CxOrganizationReqDto", description = "大小B融合，租户视图Eo对象" )
public class CxOrganizationReqDto extends RequestDto{

	@ApiModelProperty(name = "dOrgId", value = "织id")
	private String dOrgId;

	@ApiModelProperty(name = "dOrgPrefix", value = "组织助记码")
	private String dOrgPrefix;

	@ApiModelProperty(name = "dOrgName", value = "组织名称")
	private String dOrgName;

	@ApiModelProperty(name = "dOrgTitle", value = "组织简称")
	private String dOrgTitle;

	/**
	 * Documented as 1 for valid and 0 for invalid; as a String it must be compared with the text
	 * "1" or "0", and any other value, including null, is stored without complaint.
	 */
	@ApiModelProperty(name = "dState", value = "状态，1-有效，0-失效")
	private String dState;

	/**
	 * No value set is documented for this flag, so its text is passed through unchanged.
	 */
	@ApiModelProperty(name = "dBelongToTcbj", value = "是否属于示例品牌")
	private String dBelongToTcbj;

	@ApiModelProperty(name = "dSourcesystem", value = "BJSIEBEL")
	private String dSourcesystem;

	/**
	 * The last-update date is text with no enforced format.
	 */
	@ApiModelProperty(name = "dLastupdateDt", value = "最后更新日期")
	private String dLastupdateDt;

	/**
	 * Uses the same documented 1 and 0 text values as dState but is set independently, so an
	 * invalid organisation can still carry 1 here.
	 */
	@ApiModelProperty(name = "dToMiddleGround", value = "是否对接到小B商城，1-有效，0-效")
	private String dToMiddleGround;

	/**
	 * dOrgCode, dOrgId and dEhrOrgId are three separate identifiers; none is derived from another,
	 * so each must be supplied on its own.
	 */
	@ApiModelProperty(name = "dOrgCode", value = "组织编码")
	private String dOrgCode;

	@ApiModelProperty(name = "dEhrOrgId", value = "ehr组织编码")
	private String dEhrOrgId;

    public void setDOrgId(String dOrgId){
	this.dOrgId=dOrgId;
	}
    public String getDOrgId(){
	return dOrgId;
	}
    public void setDOrgPrefix(String dOrgPrefix){
	this.dOrgPrefix=dOrgPrefix;
	}
    public String getDOrgPrefix(){
	return dOrgPrefix;
	}
    public void setDOrgName(String dOrgName){
	this.dOrgName=dOrgName;
	}
    public String getDOrgName(){
	return dOrgName;
	}
    public void setDOrgTitle(String dOrgTitle){
	this.dOrgTitle=dOrgTitle;
	}
    public String getDOrgTitle(){
	return dOrgTitle;
	}
    public void setDState(String dState){
	this.dState=dState;
	}
    public String getDState(){
	return dState;
	}
    public void setDBelongToTcbj(String dBelongToTcbj){
	this.dBelongToTcbj=dBelongToTcbj;
	}
    public String getDBelongToTcbj(){
	return dBelongToTcbj;
	}
    public void setDSourcesystem(String dSourcesystem){
	this.dSourcesystem=dSourcesystem;
	}
    public String getDSourcesystem(){
	return dSourcesystem;
	}
    public void setDLastupdateDt(String dLastupdateDt){
	this.dLastupdateDt=dLastupdateDt;
	}
    public String getDLastupdateDt(){
	return dLastupdateDt;
	}
    public void setDToMiddleGround(String dToMiddleGround){
	this.dToMiddleGround=dToMiddleGround;
	}
    public String getDToMiddleGround(){
	return dToMiddleGround;
	}
    public void setDOrgCode(String dOrgCode){
	this.dOrgCode=dOrgCode;
	}
    public String getDOrgCode(){
	return dOrgCode;
	}
    public void setDEhrOrgId(String dEhrOrgId){
	this.dEhrOrgId=dEhrOrgId;
	}
    public String getDEhrOrgId(){
	return dEhrOrgId;
	}

}
