/*
 * Maps one row of st_settlement_account_register_relation. It links an organization, given by id,
 * credit code and type, to an account number and a bound account number for a business line. It
 * also records a register status, the operator and operation type, and who logged it out and when.
 * Every field is a nullable wrapper or String with plain accessors, so the logout fields stay null
 * until they are set.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_settlement_account_register_relation")
public class SettlementAccountRegisterRelationEo extends CubeBaseEo {

	@Column(name="organization_id")
	private Long organizationId;

	@Column(name="organization_credit_code")
	private String organizationCreditCode;

	@Column(name="organization_type")
	private Integer organizationType;

	@Column(name="account_no")
	private String accountNo;

	@Column(name="bind_account_no")
	private String bindAccountNo;

	/**
	 * The mapping comes from the column name in the annotation, not from the field name, and both
	 * keep the spelling busness.
	 */
	@Column(name="busness_line")
	private String busnessLine;

	@Column(name="register_status")
	private String registerStatus;

	@Column(name="operator")
	private String operator;

	/**
	 * The annotation spells the column operate_Type and passes the string as written, so any
	 * change to it must match the table's actual column name.
	 */
	@Column(name="operate_Type")
	private Integer operateType;

	@Column(name="logout_person")
	private String logoutPerson;

	public String getLogoutPerson() {
		return logoutPerson;
	}

	public void setLogoutPerson(String logoutPerson) {
		this.logoutPerson = logoutPerson;
	}

	public Date getLogoutDate() {
		return logoutDate;
	}

	public void setLogoutDate(Date logoutDate) {
		this.logoutDate = logoutDate;
	}

	@Column(name="logout_date")
	private Date logoutDate;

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

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setBindAccountNo(String bindAccountNo) {
		this.bindAccountNo = bindAccountNo;
	}

	public String getBindAccountNo() {
		return bindAccountNo;
	}

	public void setBusnessLine(String busnessLine) {
		this.busnessLine = busnessLine;
	}

	public String getBusnessLine() {
		return busnessLine;
	}

	public void setRegisterStatus(String registerStatus) {
		this.registerStatus = registerStatus;
	}

	public String getRegisterStatus() {
		return registerStatus;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setOperateType(Integer operateType) {
		this.operateType = operateType;
	}

	public Integer getOperateType() {
		return operateType;
	}

	public String getOperator() {
		return operator;
	}
}
