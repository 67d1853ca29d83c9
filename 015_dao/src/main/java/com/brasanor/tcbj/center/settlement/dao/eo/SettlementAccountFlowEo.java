/*
 * Maps one row of st_settlement_account_flow, which is one balance movement on an account. It
 * holds its own flow number, type and status, the account it touches, the amount changed and the
 * balances after the change, when and how it changed, the trade numbers it links to, and
 * withdrawal card data. The money fields are BigDecimal, so amounts stay exact in decimal. Compare
 * them with compareTo, because equals also checks scale and treats 1.0 and 1.00 as different. The
 * class only holds values and does not check that afterBalance agrees with any earlier balance
 * plus changeBalance.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账户
 */
@Table(name = "st_settlement_account_flow")
public class SettlementAccountFlowEo extends CubeBaseEo {

	@Column(name="account_flow_no")
	private String accountFlowNo;

	@Column(name="account_flow_type")
	private String accountFlowType;

	@Column(name="account_flow_status")
	private String accountFlowStatus;

	@Column(name="account_no")
	private String accountNo;

	@Column(name="account_name")
	private String accountName;

	@Column(name="account_type")
	private String accountType;

	@Column(name="after_balance")
	private java.math.BigDecimal afterBalance;

	/**
	 * This is separate from afterBalance, so a flow records two post-change balances. Each has its
	 * own setter, and nothing here ties them together.
	 */
	@Column(name="after_route_balance")
	private java.math.BigDecimal afterRouteBalance;

	/**
	 * The class accepts any sign and scale here, so the meaning of a negative amount is set by the
	 * code that fills the field.
	 */
	@Column(name="change_balance")
	private java.math.BigDecimal changeBalance;

	@Column(name="change_time")
	private Date changeTime;

	/**
	 * changeType is an Integer while changeBalanceType is a String. Both hold whatever codes they
	 * are given, unchecked.
	 */
	@Column(name="change_type")
	private Integer changeType;

	@Column(name="change_balance_type")
	private String changeBalanceType;

	/**
	 * linked_trade_no and linked_parent_trade_no point a flow at a trade and a parent trade. The
	 * arrival upload entity also carries linked_trade_no and account_flow_no.
	 */
	@Column(name="linked_trade_no")
	private String linkedTradeNo;
	@Column(name="linked_parent_trade_no")
	private String linkedParentTradeNo;
	
	@Column(name="withdram_card_id")
	private Long withdramCardId;


	/**
	 * Stored as plain text. This class neither builds nor parses it, so its content is exactly
	 * what the setter receives.
	 */
	@Column(name="withdram_card_json")
	private String withdramCardJson;
	
	@Column(name="attach_info")
	private String attachInfo;
	
	@Column(name="remark")
	private String remark;
	
	public String getLinkedParentTradeNo() {
		return linkedParentTradeNo;
	}

	public void setLinkedParentTradeNo(String linkedParentTradeNo) {
		this.linkedParentTradeNo = linkedParentTradeNo;
	}

	public void setAccountFlowNo(String accountFlowNo) {
		this.accountFlowNo = accountFlowNo;
	}

	public String getAccountFlowNo() {
		return accountFlowNo;
	}

	public void setAccountFlowType(String accountFlowType) {
		this.accountFlowType = accountFlowType;
	}

	public String getAccountFlowType() {
		return accountFlowType;
	}

	public void setAccountFlowStatus(String accountFlowStatus) {
		this.accountFlowStatus = accountFlowStatus;
	}

	public String getAccountFlowStatus() {
		return accountFlowStatus;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAfterBalance(java.math.BigDecimal afterBalance) {
		this.afterBalance = afterBalance;
	}

	public java.math.BigDecimal getAfterBalance() {
		return afterBalance;
	}

	public void setAfterRouteBalance(java.math.BigDecimal afterRouteBalance) {
		this.afterRouteBalance = afterRouteBalance;
	}

	public java.math.BigDecimal getAfterRouteBalance() {
		return afterRouteBalance;
	}

	public void setChangeBalance(java.math.BigDecimal changeBalance) {
		this.changeBalance = changeBalance;
	}

	public java.math.BigDecimal getChangeBalance() {
		return changeBalance;
	}

	/**
	 * As with the other Date fields, the reference is stored without copying. Mutating the passed
	 * Date afterwards also changes this flow's changeTime.
	 */
	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	public void setChangeType(Integer changeType) {
		this.changeType = changeType;
	}

	public Integer getChangeType() {
		return changeType;
	}

	public void setChangeBalanceType(String changeBalanceType) {
		this.changeBalanceType = changeBalanceType;
	}

	public String getChangeBalanceType() {
		return changeBalanceType;
	}

	public void setLinkedTradeNo(String linkedTradeNo) {
		this.linkedTradeNo = linkedTradeNo;
	}

	public String getLinkedTradeNo() {
		return linkedTradeNo;
	}

	public void setWithdramCardId(Long withdramCardId) {
		this.withdramCardId = withdramCardId;
	}

	public Long getWithdramCardId() {
		return withdramCardId;
	}

	public void setWithdramCardJson(String withdramCardJson) {
		this.withdramCardJson = withdramCardJson;
	}

	public String getWithdramCardJson() {
		return withdramCardJson;
	}

	public void setAttachInfo(String attachInfo) {
		this.attachInfo = attachInfo;
	}

	public String getAttachInfo() {
		return attachInfo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

}
