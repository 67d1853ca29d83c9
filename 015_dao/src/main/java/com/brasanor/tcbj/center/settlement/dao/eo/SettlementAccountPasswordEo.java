/*
 * Maps one row of st_settlement_account_password, holding an account number, an Integer
 * dis_password value, a user password string and a salt string. This class does no hashing or
 * comparison itself, so userPassword is stored in whatever form the caller passes to
 * setUserPassword.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_settlement_account_password")
public class SettlementAccountPasswordEo extends CubeBaseEo {

	@Column(name="account_no")
	private String accountNo;

	@Column(name="dis_password")
	private Integer disPassword;

	@Column(name="user_password")
	private String userPassword;

	@Column(name="salt")
	private String salt;

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setDisPassword(Integer disPassword) {
		this.disPassword = disPassword;
	}

	public Integer getDisPassword() {
		return disPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public String getSalt() {
		return salt;
	}

}
