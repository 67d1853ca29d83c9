/*
 * Carries the fields of one settlement account as a request object: its id, number and name, type
 * and status strings, four BigDecimal amounts, a bound register number and a fee-bearer flag. Each
 * field has a plain getter and setter with no validation and no derived values. The Swagger
 * annotations only document the fields for the API.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 结算账户表Dto输入对象
 */
@ApiModel(value = "SettlementAccountReqDto", description = "结算账户表Eo对象")
public class SettlementAccountReqDto extends RequestDto {

	/**
	 * The id has an empty description in the API docs.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "accountNo", value = "结算账户编号")
	private String accountNo;

	@ApiModelProperty(name = "accountName", value = "结算账户名称")
	private String accountName;

	/**
	 * Any string is accepted. BOOKKEEPING is the only type the description lists, and nothing here
	 * checks it.
	 */
	@ApiModelProperty(name = "accountType", value = "结算账户类型：BOOKKEEPING 登记簿")
	private String accountType;

	/**
	 * The four listed states are documentation only. This class stores whatever string is set,
	 * including null.
	 */
	@ApiModelProperty(name = "accountStatus", value = "结算账户状态，CREATED 创建，ENABLED 正常使用，LOCK 锁定，SETTLEMENT 结算中")
	private String accountStatus;

	/**
	 * None of the four amount fields has an initializer, so each stays null until it is set.
	 */
	@ApiModelProperty(name = "balance", value = "剩余额度")
	private BigDecimal balance;

	@ApiModelProperty(name = "frozen", value = "冻结额度")
	private BigDecimal frozen;

	@ApiModelProperty(name = "routeBalance", value = "在途额度")
	private BigDecimal routeBalance;

	@ApiModelProperty(name = "routeFrozen", value = "在途冻结额度")
	private BigDecimal routeFrozen;

	/**
	 * Holds the number of the register this account is bound to, as a plain string.
	 */
	@ApiModelProperty(name = "bindAccountNo", value = "绑定登记簿编号")
	private String bindAccountNo;
	/**
	 * 手续费承担方：默认0是商家承担，1是买家承担
	 */
	@ApiModelProperty(name = "poundageAgency", value = "手续费承担方：默认0是商家承担，1是买家承担")
	private Integer poundageAgency;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountName() {
		return this.accountName;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountType() {
		return this.accountType;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getAccountStatus() {
		return this.accountStatus;
	}

	/**
	 * Stores the given reference as is, with no check on its scale, sign or null. The other amount
	 * setters work the same way.
	 */
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getBalance() {
		return this.balance;
	}

	public void setFrozen(BigDecimal frozen) {
		this.frozen = frozen;
	}

	public BigDecimal getFrozen() {
		return this.frozen;
	}

	public void setRouteBalance(BigDecimal routeBalance) {
		this.routeBalance = routeBalance;
	}

	public BigDecimal getRouteBalance() {
		return this.routeBalance;
	}

	public void setRouteFrozen(BigDecimal routeFrozen) {
		this.routeFrozen = routeFrozen;
	}

	public BigDecimal getRouteFrozen() {
		return this.routeFrozen;
	}

	public void setBindAccountNo(String bindAccountNo) {
		this.bindAccountNo = bindAccountNo;
	}

	public String getBindAccountNo() {
		return this.bindAccountNo;
	}

	/**
	 * Returns null rather than 0 when no fee bearer has been set.
	 */
	public Integer getPoundageAgency() {
		return poundageAgency;
	}

	public void setPoundageAgency(Integer poundageAgency) {
		this.poundageAgency = poundageAgency;
	}
}
