/*
 * Maps one row of st_safe_mobile, pairing an org info id and an org id with a phone string. The
 * setters store values without format checks, so any check on the phone has to happen before they
 * are called.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_safe_mobile")
public class SafeMobileEo extends CubeBaseEo {

	@Column(name="org_info_id")
	private Long orgInfoId;

	@Column(name="org_id")
	private Long orgId;

	@Column(name="phone")
	private String phone;

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}

}
