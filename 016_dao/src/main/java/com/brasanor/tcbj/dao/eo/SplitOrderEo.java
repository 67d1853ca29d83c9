package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The class maps to st_split_order through this annotation alone; a rename of the table must
 * change this string.
 */
@Table(name = "st_split_order")
public class SplitOrderEo extends CubeBaseEo {
	
	@Column(name = "user_id")
	private String userId;
	
	/**
	 * Transaction date and time sit in separate String columns, so a full timestamp is built only
	 * by joining transDt and transTm.
	 */
	@Column(name = "trans_dt")
	private String transDt;
	
	@Column(name = "trans_tm")
	private String transTm;
	
	@Column(name = "buss_id")
	private String bussId;
	
	@Column(name = "pay_no")
	private String payNo;
	
	@Column(name = "pay_channel_ssn")
	private String payChannelSsn;
	
	@Column(name = "buss_sub_id")
	private String bussSubId;
	
	@Column(name = "pay_trans_tp")
	private String payTransTp;
	
	@Column(name = "buss_trans_tp")
	private String bussTransTp;
	
	@Column(name = "fund_source")
	private String fundSource;
	
	@Column(name = "fee_tp")
	private String feeTp;
	
	/**
	 * This and the following amount fields (pay, discount, share, advance, fee) are all Strings,
	 * so any check that parts add up to orderAmt needs numeric parsing first; string comparison
	 * does not order amounts by value.
	 */
	@Column(name = "order_amt")
	private String orderAmt;
	
	@Column(name = "pay_amt")
	private String payAmt;
	
	@Column(name = "discount_amt")
	private String discountAmt;
	
	@Column(name = "share_amt")
	private String shareAmt;
	
	@Column(name = "advance_amt")
	private String advanceAmt;
	
	@Column(name = "fee_amt")
	private String feeAmt;
	
	@Column(name = "fund_tp")
	private String fundTp;
	
	@Column(name = "remark")
	private String remark;
	
	/**
	 * Boxed Integer, so an unset deal_status column reads back as null rather than zero.
	 */
	@Column(name = "deal_status")
	private Integer dealStatus;
	
	/**
	 * Like transDt and transTm, the handling date and time are kept apart as two String columns.
	 */
	@Column(name = "deal_dt")
	private String dealDt;
	
	@Column(name = "deal_tm")
	private String dealTm;
	
	/**
	 * With dealResult and dealResultDesc below, these columns hold the outcome of handling the
	 * row; the bean itself never fills them.
	 */
	@Column(name = "deal_ssn")
	private String dealSsn;
	
	@Column(name = "deal_result")
	private String dealResult;
	
	@Column(name = "deal_result_desc")
	private String dealResultDesc;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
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

	public void setBussId(String bussId) {
		this.bussId = bussId;
	}

	public String getBussId() {
		return bussId;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayChannelSsn(String payChannelSsn) {
		this.payChannelSsn = payChannelSsn;
	}

	public String getPayChannelSsn() {
		return payChannelSsn;
	}

	public void setBussSubId(String bussSubId) {
		this.bussSubId = bussSubId;
	}

	public String getBussSubId() {
		return bussSubId;
	}

	public void setPayTransTp(String payTransTp) {
		this.payTransTp = payTransTp;
	}

	public String getPayTransTp() {
		return payTransTp;
	}

	public void setBussTransTp(String bussTransTp) {
		this.bussTransTp = bussTransTp;
	}

	public String getBussTransTp() {
		return bussTransTp;
	}

	public void setFundSource(String fundSource) {
		this.fundSource = fundSource;
	}

	public String getFundSource() {
		return fundSource;
	}

	public void setFeeTp(String feeTp) {
		this.feeTp = feeTp;
	}

	public String getFeeTp() {
		return feeTp;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setDiscountAmt(String discountAmt) {
		this.discountAmt = discountAmt;
	}

	public String getDiscountAmt() {
		return discountAmt;
	}

	public void setShareAmt(String shareAmt) {
		this.shareAmt = shareAmt;
	}

	public String getShareAmt() {
		return shareAmt;
	}

	public void setAdvanceAmt(String advanceAmt) {
		this.advanceAmt = advanceAmt;
	}

	public String getAdvanceAmt() {
		return advanceAmt;
	}

	public void setFeeAmt(String feeAmt) {
		this.feeAmt = feeAmt;
	}

	public String getFeeAmt() {
		return feeAmt;
	}

	public void setFundTp(String fundTp) {
		this.fundTp = fundTp;
	}

	public String getFundTp() {
		return fundTp;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Stores the value as given, including null; no range of statuses is enforced here.
	 */
	public void setDealStatus(Integer dealStatus) {
		this.dealStatus = dealStatus;
	}

	public Integer getDealStatus() {
		return dealStatus;
	}

	public void setDealDt(String dealDt) {
		this.dealDt = dealDt;
	}

	public String getDealDt() {
		return dealDt;
	}

	public void setDealTm(String dealTm) {
		this.dealTm = dealTm;
	}

	public String getDealTm() {
		return dealTm;
	}

	public void setDealSsn(String dealSsn) {
		this.dealSsn = dealSsn;
	}

	public String getDealSsn() {
		return dealSsn;
	}

	public void setDealResult(String dealResult) {
		this.dealResult = dealResult;
	}

	public String getDealResult() {
		return dealResult;
	}

	public void setDealResultDesc(String dealResultDesc) {
		this.dealResultDesc = dealResultDesc;
	}

	public String getDealResultDesc() {
		return dealResultDesc;
	}
	
}
