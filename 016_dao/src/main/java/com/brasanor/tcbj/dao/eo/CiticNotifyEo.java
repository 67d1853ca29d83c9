/*
 * Holds one notification row of table st_citic_notify as a mutable bean with paired getters and
 * setters, and keeps no logic of its own. Each field is bound by its @Column annotation to the
 * column named there, so a field can be renamed in Java only if its annotation keeps the column
 * name. Every value except dealFlag is kept as a String, so any parsing of dates, times or amounts
 * happens wherever the bean is read.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table name here and the column names below must match the database schema, since the
 * annotations are the only mapping shown.
 */
@Table(name = "st_citic_notify")
public class CiticNotifyEo extends CubeBaseEo {

	@Column(name = "notify_ssn")
	private String notifySsn;

	@Column(name = "mchnt_id")  
	private String mchntId; 

	@Column(name = "notify_tp")
	private String notifyTp;

	/**
	 * Date and time of the transaction are kept in two separate String columns, so ordering or
	 * comparing them means combining trans_dt and trans_tm.
	 */
	@Column(name = "trans_dt")
	private String transDt;

	@Column(name = "trans_tm")
	private String transTm;

	/**
	 * The amount is text, so it is compared and summed only after parsing; string comparison of
	 * amounts orders them by characters, not by value.
	 */
	@Column(name = "trans_amt")
	private String transAmt;

	/**
	 * The accessors are named getCDFlag and setCDFlag, so bean tools that derive property names
	 * from accessors see the name CDFlag rather than the field name cDFlag.
	 */
	@Column(name = "c_d_flag")
	private String cDFlag;

	@Column(name = "pay_accno")
	private String payAccno;

	@Column(name = "pay_accname")
	private String payAccname;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "user_no")
	private String userNo;

	@Column(name = "trans_tp")
	private String transTp;

	@Column(name = "digest")
	private String digest;

	@Column(name = "remark")
	private String remark;

	/**
	 * Boxed Integer, so a row whose deal_flag column is null reads back as null; unboxing it
	 * without a check throws NullPointerException.
	 */
	@Column(name = "deal_flag")
	private Integer dealFlag;

	public void setNotifySsn(String notifySsn) {
		this.notifySsn = notifySsn;
	}

	public String getNotifySsn() {
		return notifySsn;
	}

	public void setMchntId(String mchntId) {
		this.mchntId = mchntId;
	}

	public String getMchntId() {
		return mchntId;
	}

	public void setNotifyTp(String notifyTp) {
		this.notifyTp = notifyTp;
	}

	public String getNotifyTp() {
		return notifyTp;
	}

	public void setTransDt(String transDt) {
		this.transDt = transDt;
	}

	public String getTransDt() {
		return transDt;
	}

	public void setTransTm(String transTm) {
		this.transTm = transTm;
	}

	public String getTransTm() {
		return transTm;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

	public String getTransAmt() {
		return transAmt;
	}

	public void setCDFlag(String cDFlag) {
		this.cDFlag = cDFlag;
	}

	public String getCDFlag() {
		return cDFlag;
	}

	public void setPayAccno(String payAccno) {
		this.payAccno = payAccno;
	}

	public String getPayAccno() {
		return payAccno;
	}

	public void setPayAccname(String payAccname) {
		this.payAccname = payAccname;
	}

	public String getPayAccname() {
		return payAccname;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setTransTp(String transTp) {
		this.transTp = transTp;
	}

	public String getTransTp() {
		return transTp;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public String getDigest() {
		return digest;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setDealFlag(Integer dealFlag) {
		this.dealFlag = dealFlag;
	}

	public Integer getDealFlag() {
		return dealFlag;
	}
}
