/*
 * Maps one row of st_settlement_account_bind_card: a bank card bound to an account, with the
 * account and bound account numbers, bank details, holder name and identity, bind status, union
 * code and bank name, and a relation id. Every column except relationId is a String, so statuses
 * and codes are kept as raw text.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账户
 */
@Table(name = "st_settlement_account_bind_card")
public class SettlementAccountBindCardEo extends CubeBaseEo {

	@Column(name="account_no")
	private String accountNo;

	/**
	 * The same pair of columns, account_no and bind_account_no, also exists on
	 * st_settlement_account_register_relation.
	 */
	@Column(name="bind_account_no")
	private String bindAccountNo;

	@Column(name="bank_account")
	private String bankAccount;

	@Column(name="bank_type")
	private String bankType;

	@Column(name="mobile")
	private String mobile;

	@Column(name="customer_name")
	private String customerName;

	@Column(name="account_name")
	private String accountName;

	@Column(name="id_type")
	private String idType;

	@Column(name="id_code")
	private String idCode;

	/**
	 * This is a free String, and nothing in this class limits it to a set of values. Comparisons
	 * must use equals, not ==, and must match the stored text exactly.
	 */
	@Column(name="bind_status")
	private String bindStatus;

	@Column(name="union_code")
	private String unionCode;

	@Column(name="union_bank_name")
	private String unionBankName;
	/**
	 * Boxed Long, so a card row with no relation keeps null rather than zero.
	 */
	@Column(name="relation_id")
	private Long relationId;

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

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public String getBankType() {
		return bankType;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return mobile;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	public String getIdCode() {
		return idCode;
	}

	public void setBindStatus(String bindStatus) {
		this.bindStatus = bindStatus;
	}

	public String getBindStatus() {
		return bindStatus;
	}

	public void setUnionCode(String unionCode) {
		this.unionCode = unionCode;
	}

	public String getUnionCode() {
		return unionCode;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	public Long getRelationId() {
		return relationId;
	}

	/**
	 * The unionBankName accessors come after the others, with the getter first. Their position has
	 * no effect on the mapping, which only the field annotation drives.
	 */
	public String getUnionBankName() {
		return unionBankName;
	}

	public void setUnionBankName(String unionBankName) {
		this.unionBankName = unionBankName;
	}
}
