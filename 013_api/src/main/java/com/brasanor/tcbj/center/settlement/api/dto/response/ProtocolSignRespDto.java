/*
 * Reports one protocol signing record: which protocol was signed, by whom and when, whether the
 * signer agreed, and which business item the signing belongs to. Like the protocol text DTO, it
 * extends BaseRespDto and exposes each field through a plain getter and setter with no checks.
 * protocolId points at a protocol text record, while businessType and businessId place the signing
 * within a business module.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 协议签署表DTO
 *
 */
@ApiModel(value = "ProtocolSignRespDto", description = "协议签署表Eo对象")
public class ProtocolSignRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "protocolId", value = "签署协议id")
	private Long protocolId;

	@ApiModelProperty(name = "signPersonName", value = "协议签署人姓名（人名）")
	private String signPersonName;

	@ApiModelProperty(name = "signUserId", value = "协议签署人用户id")
	private String signUserId;

	@ApiModelProperty(name = "signTime", value = "协议签署时间")
	private java.util.Date signTime;

	/**
	 * Although the label speaks of 1 and 0, the field is a Boolean, so it holds true, false or
	 * null, and unboxing a null from getIsAgree throws NullPointerException.
	 */
	@ApiModelProperty(name = "isAgree", value = "是否同意协议，1同意、0不同意")
	private Boolean isAgree;

	@ApiModelProperty(name = "businessType", value = "协议业务类别模块（与协议文本表protocol_type一一对应）")
	private String businessType;

	@ApiModelProperty(name = "businessId", value = "协议签署关联业务内容ID")
	private Long businessId;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setProtocolId(Long protocolId) {
		this.protocolId = protocolId;
	}

	public Long getProtocolId() {
		return this.protocolId;
	}

	public void setSignPersonName(String signPersonName) {
		this.signPersonName = signPersonName;
	}

	public String getSignPersonName() {
		return this.signPersonName;
	}

	public void setSignUserId(String signUserId) {
		this.signUserId = signUserId;
	}

	public String getSignUserId() {
		return this.signUserId;
	}

	/**
	 * The caller's Date instance is stored as is, so later changes to it show up here.
	 */
	public void setSignTime(java.util.Date signTime) {
		this.signTime = signTime;
	}

	public java.util.Date getSignTime() {
		return this.signTime;
	}

	public void setIsAgree(Boolean isAgree) {
		this.isAgree = isAgree;
	}

	public Boolean getIsAgree() {
		return this.isAgree;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getBusinessType() {
		return this.businessType;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public Long getBusinessId() {
		return this.businessId;
	}

}
