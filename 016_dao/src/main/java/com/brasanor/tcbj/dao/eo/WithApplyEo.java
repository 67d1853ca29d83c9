package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_with_apply")
public class WithApplyEo extends CubeBaseEo {

	@Column(name = "req_ssn")
	private String reqSsn;

	@Column(name = "user_id")
	private String userId;

	/**
	 * The field keeps the column's underscore name, unlike the camel-case fields around it; its
	 * accessors follow that name.
	 */
	@Column(name = "with_type")
	private String with_type;

	@Column(name = "buss_id")
	private String bussId;

	/**
	 * Date and time are two separate String columns, as in the other tables of this package.
	 */
	@Column(name = "trans_dt")
	private String transDt;

	@Column(name = "trans_tm")
	private String transTm;

	@Column(name = "fee_type")
	private String feeType;

	/**
	 * The amount is a String, so arithmetic or comparison of amounts needs numeric parsing first.
	 */
	@Column(name = "with_amt")
	private String withAmt;

	@Column(name = "memo")
	private String memo;
	
	@Column(name = "with_account")
	private String withAccount;

	@Column(name = "with_accname")
	private String withAccname;

	/**
	 * With rspMsg these are plain Strings written through their setters; the class does not derive
	 * them from any other field.
	 */
	@Column(name = "rsp_code")
	private String rspCode;

	@Column(name = "rsp_msg")
	private String rspMsg;
	
	@Column(name = "user_ssn")
	private String userSsn;
	
	@Column(name = "with_channel")
	private String withChannel;

	public String getReqSsn() {
		return reqSsn;
	}

	public void setReqSsn(String reqSsn) {
		this.reqSsn = reqSsn;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Accessors named getWith_type and setWith_type give bean tools the property name with_type,
	 * so renaming them changes that property name.
	 */
	public String getWith_type() {
		return with_type;
	}

	public void setWith_type(String with_type) {
		this.with_type = with_type;
	}

	public String getBussId() {
		return bussId;
	}

	public void setBussId(String bussId) {
		this.bussId = bussId;
	}

	public String getTransDt() {
		return transDt;
	}

	public void setTransDt(String transDt) {
		this.transDt = transDt;
	}

	public String getTransTm() {
		return transTm;
	}

	public void setTransTm(String transTm) {
		this.transTm = transTm;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public String getWithAmt() {
		return withAmt;
	}

	public void setWithAmt(String withAmt) {
		this.withAmt = withAmt;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getWithAccount() {
		return withAccount;
	}

	public void setWithAccount(String withAccount) {
		this.withAccount = withAccount;
	}

	public String getWithAccname() {
		return withAccname;
	}

	public void setWithAccname(String withAccname) {
		this.withAccname = withAccname;
	}

	public String getRspCode() {
		return rspCode;
	}

	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
	}

	public String getRspMsg() {
		return rspMsg;
	}

	public void setRspMsg(String rspMsg) {
		this.rspMsg = rspMsg;
	}

	public String getUserSsn() {
		return userSsn;
	}

	public void setUserSsn(String userSsn) {
		this.userSsn = userSsn;
	}

	public String getWithChannel() {
		return withChannel;
	}

	public void setWithChannel(String withChannel) {
		this.withChannel = withChannel;
	}
	
	
}
