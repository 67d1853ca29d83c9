/*
 * Maps one row of st_r_org_store, tying an organization, given by id, credit code and type, to a
 * store code and an app code. It is a plain get/set bean with no checks, so any field may be null.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The same organization id, credit code and type columns also appear on
 * st_settlement_account_register_relation.
 */
@Table(name = "st_r_org_store")
public class ROrgStoreEo extends CubeBaseEo {

	@Column(name="organization_id")
	private Long organizationId;

	@Column(name="organization_credit_code")
	private String organizationCreditCode;

	/**
	 * Integer rather than int, so an unset type stays null instead of defaulting to zero.
	 */
	@Column(name="organization_type")
	private Integer organizationType;

	@Column(name="store_code")
	private String storeCode;

	@Column(name="app_code")
	private String appCode;

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationCreditCode(String organizationCreditCode) {
		this.organizationCreditCode = organizationCreditCode;
	}

	public String getOrganizationCreditCode() {
		return organizationCreditCode;
	}

	public void setOrganizationType(Integer organizationType) {
		this.organizationType = organizationType;
	}

	public Integer getOrganizationType() {
		return organizationType;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppCode() {
		return appCode;
	}

}
