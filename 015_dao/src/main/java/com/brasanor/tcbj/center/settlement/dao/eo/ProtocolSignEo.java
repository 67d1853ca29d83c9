/*
 * Holds one row of the cs_protocol_sign table as a mutable bean: a protocol id, who signed it and
 * when, whether they agreed, and a business type and id pair. Each field is bound to its column by
 * the @Column name string, so renaming a Java field leaves the column unchanged.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_protocol_sign")
public class ProtocolSignEo extends CubeBaseEo {

	@Column(name="protocol_id")
	private Long protocolId;

	@Column(name="sign_person_name")
	private String signPersonName;

	@Column(name="sign_user_id")
	private String signUserId;

	@Column(name="sign_time")
	private Date signTime;

	/**
	 * Boxed Boolean, so a row can carry null as well as true or false, and unboxing it to a plain
	 * boolean throws a NullPointerException on null.
	 */
	@Column(name="is_agree")
	private Boolean isAgree;

	@Column(name="business_type")
	private String businessType;

	@Column(name="business_id")
	private Long businessId;

	public void setProtocolId(Long protocolId) {
		this.protocolId = protocolId;
	}

	public Long getProtocolId() {
		return protocolId;
	}

	public void setSignPersonName(String signPersonName) {
		this.signPersonName = signPersonName;
	}

	public String getSignPersonName() {
		return signPersonName;
	}

	public void setSignUserId(String signUserId) {
		this.signUserId = signUserId;
	}

	public String getSignUserId() {
		return signUserId;
	}

	/**
	 * Stores the caller's Date reference as is, so later mutating that Date also changes this
	 * entity.
	 */
	public void setSignTime(Date signTime) {
		this.signTime = signTime;
	}

	public Date getSignTime() {
		return signTime;
	}

	public void setIsAgree(Boolean isAgree) {
		this.isAgree = isAgree;
	}

	public Boolean getIsAgree() {
		return isAgree;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public Long getBusinessId() {
		return businessId;
	}

}
