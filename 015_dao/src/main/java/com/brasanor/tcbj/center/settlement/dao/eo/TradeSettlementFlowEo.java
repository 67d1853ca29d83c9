/*
 * Maps one row of the st_trade_settlement_flow table onto a plain JavaBean that is read and
 * written through its getters and setters. Each private field is bound to a column by the name in
 * its @Column annotation. Every accessor only stores or returns its field, with no validation,
 * defaulting or derived values, so any rule about amounts, statuses or linked trade numbers must
 * be kept by the code that fills the object. Fields are declared in more than one place, with
 * several placed among the accessors further down.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table binding comes from this name and not from the class name, so renaming the class leaves
 * the table unchanged, while editing this string points every field at a different table.
 */
@Table( name = "st_trade_settlement_flow")
public class TradeSettlementFlowEo extends CubeBaseEo{
	@Column(name="opt_trade_no")
	private String optTradeNo;

	/**
	 * Money fields are BigDecimal, so amounts keep their exact decimal digits. Compare them with
	 * compareTo, because BigDecimal.equals also compares scale and treats 1.0 and 1.00 as
	 * different.
	 */
	@Column(name="launch_trade_amount")
	private BigDecimal launchTradeAmount;

	@Column(name="launch_user_id")
	private String launchUserId;

	@Column(name="launch_user_type")
	private String launchUserType;

	@Column(name="launch_user_name")
	private String launchUserName;


	@Column(name="opt_account_no")
	private String optAccountNo;



	@Column(name="opt_account_name")
	private String optAccountName;

	@Column(name="opt_account_type")
	private String optAccountType;

	@Column(name="opt_account_flow_no")
	private String optAccountFlowNo;

	/**
	 * parentTradeNo and tradeNo are independent strings. Nothing in this class checks that a
	 * parent exists or that it differs from the trade itself.
	 */
	@Column(name="parent_trade_no")
	private String parentTradeNo;

	@Column(name="trade_no")
	private String tradeNo;

	/**
	 * Status and type fields are free text. No allowed values are defined or checked in this
	 * class, so any string set here is persisted as given, including null.
	 */
	@Column(name="trade_status")
	private String tradeStatus;

	@Column(name="close_status_type")
	private String closeStatusType;

	@Column(name="trade_type")
	private String tradeType;

	/**
	 * Integer rather than int, so an unset sort value stays null instead of 0. Code that unboxes
	 * it for arithmetic or ordering throws NullPointerException when it is null.
	 */
	@Column(name="trade_sort")
	private Integer tradeSort;

	@Column(name="trade_amount")
	private BigDecimal tradeAmount;

	@Column(name="trade_paid_amount")
	private BigDecimal tradePaidAmount;

	@Column(name="trade_poundage")
	private BigDecimal tradePoundage;

	/**
	 * Rates sit beside the fee amounts but are not used to compute them. For example, setting
	 * tradePoundageRate leaves tradePoundage unchanged, and the reverse also holds.
	 */
	@Column(name="trade_poundage_rate")
	private BigDecimal tradePoundageRate;

	@Column(name="trade_pay_parnter_poundage")
	private BigDecimal tradePayParnterPoundage;

	@Column(name="trade_pay_parnter_rate")
	private BigDecimal tradePayParnterRate;

	@Column(name="trade_pay_store_code")
	private String tradePayStoreCode;

	@Column(name="trade_pay_app_code")
	private String tradePayAppCode;

	@Column(name="trade_pay_partner_id")
	private String tradePayPartnerId;

	@Column(name="trade_pay_type")
	private String tradePayType;

	@Column(name="trade_pay_trade_id")
	private String tradePayTradeId;

	@Column(name="trade_pay_trade_channel_id")
	private String tradePayTradeChannelId;

	@Column(name="trade_entire_status")
	private String tradeEntireStatus;

	/**
	 * Date fields keep whatever instance is passed to the setter. The reference is stored as
	 * given, and a null clears the value.
	 */
	@Column(name="trade_entire_suc_time")
	private Date tradeEntireSucTime;

	@Column(name="settlement_account_no")
	private String settlementAccountNo;

	@Column(name="settlement_account_name")
	private String settlementAccountName;

	@Column(name="settlement_account_type")
	private String settlementAccountType;

	@Column(name="settlement_account_flow_no")
	private String settlementAccountFlowNo;

	/**
	 * The former* fields hold identifiers of an earlier order or trade as plain strings. They are
	 * set independently of the current trade numbers above, with no link checked between them.
	 */
	@Column(name="former_opt_order_no")
	private String formerOptOrderNo;

	@Column(name="former_trade_no")
	private String formerTradeNo;

	@Column(name="former_parent_trade_no")
	private String formerParentTradeNo;

	@Column(name="former_pay_balancetrade_id")
	private String formerPayBalancetradeId;

	@Column(name="attach_info")
	private String attachInfo;

	@Column(name="remark")
	private String remark;

	/**
	 * refundAmount and refundType are stored separately. Nothing here ties a refund type to a
	 * non-null amount, and neither field is compared with tradeAmount.
	 */
	@Column(name="refund_amount")
	private BigDecimal refundAmount;

	@Column(name="refund_type")
	private Integer refundType;

	/**
	 * These accessors come before the verifyFlag, notifyTradeType and routingTimer fields they
	 * use. Java lets methods refer to fields declared later in the class, so this order has no
	 * effect on the mapping.
	 */
	public Integer getVerifyFlag() {
		return verifyFlag;
	}

	public void setVerifyFlag(Integer verifyFlag) {
		this.verifyFlag = verifyFlag;
	}

	public String getNotifyTradeType() {
		return notifyTradeType;
	}

	public void setNotifyTradeType(String notifyTradeType) {
		this.notifyTradeType = notifyTradeType;
	}

	public Date getRoutingTimer() {
		return routingTimer;
	}

	public void setRoutingTimer(Date routingTimer) {
		this.routingTimer = routingTimer;
	}

	/**
	 * serialNo, notifyTradeType and routingTimer are mapped like the fields above even though they
	 * sit among the accessors. Moving them is harmless as long as each annotation moves with its
	 * field.
	 */
	@Column(name="serial_no")
	private String serialNo;

	@Column(name="notify_trade_type")
	private String notifyTradeType;

	@Column(name="routing_timer")
	private Date routingTimer;

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getTradePayTradeChannelId() {
		return tradePayTradeChannelId;
	}

	public void setTradePayTradeChannelId(String tradePayTradeChannelId) {
		this.tradePayTradeChannelId = tradePayTradeChannelId;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}

	/**
	 * tradePayFinishTime, paymentUploadFlowId and verifyFlag are also declared mid-class. Their
	 * accessors are split between this area and the group near the top, so search by name rather
	 * than by position.
	 */
	@Column(name="trade_pay_finish_time")
	private Date tradePayFinishTime;

	@Column(name="payment_upload_flow_id")
	private String paymentUploadFlowId;

	@Column(name = "verify_flag")
	private Integer verifyFlag;

	public Date getTradePayFinishTime() {
		return tradePayFinishTime;
	}

	public void setTradePayFinishTime(Date tradePayFinishTime) {
		this.tradePayFinishTime = tradePayFinishTime;
	}

	public String getPaymentUploadFlowId() {
		return paymentUploadFlowId;
	}

	public void setPaymentUploadFlowId(String paymentUploadFlowId) {
		this.paymentUploadFlowId = paymentUploadFlowId;
	}

	public Integer getRefundType() {
		return refundType;
	}

	public void setRefundType(Integer refundType) {
		this.refundType = refundType;
	}

	public String getCloseStatusType() {
		return closeStatusType;
	}

	public void setCloseStatusType(String closeStatusType) {
		this.closeStatusType = closeStatusType;
	}

	public void setOptTradeNo(String optTradeNo) {
		this.optTradeNo = optTradeNo;
	}

	public String getOptTradeNo() {
		return optTradeNo;
	}

	public void setLaunchTradeAmount(BigDecimal launchTradeAmount) {
		this.launchTradeAmount = launchTradeAmount;
	}

	public BigDecimal getLaunchTradeAmount() {
		return launchTradeAmount;
	}

	public void setLaunchUserId(String launchUserId) {
		this.launchUserId = launchUserId;
	}

	public String getLaunchUserId() {
		return launchUserId;
	}

	public void setLaunchUserType(String launchUserType) {
		this.launchUserType = launchUserType;
	}

	public String getLaunchUserType() {
		return launchUserType;
	}

	public void setLaunchUserName(String launchUserName) {
		this.launchUserName = launchUserName;
	}

	public String getLaunchUserName() {
		return launchUserName;
	}

	public void setOptAccountNo(String optAccountNo) {
		this.optAccountNo = optAccountNo;
	}

	public String getOptAccountNo() {
		return optAccountNo;
	}

	public void setOptAccountName(String optAccountName) {
		this.optAccountName = optAccountName;
	}

	public String getOptAccountName() {
		return optAccountName;
	}

	public void setOptAccountType(String optAccountType) {
		this.optAccountType = optAccountType;
	}

	public String getOptAccountType() {
		return optAccountType;
	}

	public void setOptAccountFlowNo(String optAccountFlowNo) {
		this.optAccountFlowNo = optAccountFlowNo;
	}

	public String getOptAccountFlowNo() {
		return optAccountFlowNo;
	}

	public void setParentTradeNo(String parentTradeNo) {
		this.parentTradeNo = parentTradeNo;
	}

	public String getParentTradeNo() {
		return parentTradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeStatus(String tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	public String getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeSort(Integer tradeSort) {
		this.tradeSort = tradeSort;
	}

	public Integer getTradeSort() {
		return tradeSort;
	}

	public void setTradeAmount(BigDecimal tradeAmount) {
		this.tradeAmount = tradeAmount;
	}

	public BigDecimal getTradeAmount() {
		return tradeAmount;
	}

	public void setTradePaidAmount(BigDecimal tradePaidAmount) {
		this.tradePaidAmount = tradePaidAmount;
	}

	public BigDecimal getTradePaidAmount() {
		return tradePaidAmount;
	}

	public void setTradePoundage(BigDecimal tradePoundage) {
		this.tradePoundage = tradePoundage;
	}

	public BigDecimal getTradePoundage() {
		return tradePoundage;
	}

	public void setTradePoundageRate(BigDecimal tradePoundageRate) {
		this.tradePoundageRate = tradePoundageRate;
	}

	public BigDecimal getTradePoundageRate() {
		return tradePoundageRate;
	}

	/**
	 * The accessor names keep the parnter spelling of the field. Under the JavaBeans naming rule
	 * the property is therefore tradePayParnterPoundage, and callers must use that spelling.
	 */
	public void setTradePayParnterPoundage(BigDecimal tradePayParnterPoundage) {
		this.tradePayParnterPoundage = tradePayParnterPoundage;
	}

	public BigDecimal getTradePayParnterPoundage() {
		return tradePayParnterPoundage;
	}

	public void setTradePayParnterRate(BigDecimal tradePayParnterRate) {
		this.tradePayParnterRate = tradePayParnterRate;
	}

	public BigDecimal getTradePayParnterRate() {
		return tradePayParnterRate;
	}

	public void setTradePayStoreCode(String tradePayStoreCode) {
		this.tradePayStoreCode = tradePayStoreCode;
	}

	public String getTradePayStoreCode() {
		return tradePayStoreCode;
	}

	public void setTradePayAppCode(String tradePayAppCode) {
		this.tradePayAppCode = tradePayAppCode;
	}

	public String getTradePayAppCode() {
		return tradePayAppCode;
	}

	/**
	 * tradePayPartnerId is spelled partner, while the poundage and rate pair above use parnter. A
	 * text search for one spelling misses the other.
	 */
	public void setTradePayPartnerId(String tradePayPartnerId) {
		this.tradePayPartnerId = tradePayPartnerId;
	}

	public String getTradePayPartnerId() {
		return tradePayPartnerId;
	}

	public void setTradePayType(String tradePayType) {
		this.tradePayType = tradePayType;
	}

	public String getTradePayType() {
		return tradePayType;
	}

	public void setTradePayTradeId(String tradePayTradeId) {
		this.tradePayTradeId = tradePayTradeId;
	}

	public String getTradePayTradeId() {
		return tradePayTradeId;
	}

	public void setTradeEntireStatus(String tradeEntireStatus) {
		this.tradeEntireStatus = tradeEntireStatus;
	}

	public String getTradeEntireStatus() {
		return tradeEntireStatus;
	}

	public void setTradeEntireSucTime(Date tradeEntireSucTime) {
		this.tradeEntireSucTime = tradeEntireSucTime;
	}

	public Date getTradeEntireSucTime() {
		return tradeEntireSucTime;
	}

	public void setSettlementAccountNo(String settlementAccountNo) {
		this.settlementAccountNo = settlementAccountNo;
	}

	public String getSettlementAccountNo() {
		return settlementAccountNo;
	}

	public void setSettlementAccountName(String settlementAccountName) {
		this.settlementAccountName = settlementAccountName;
	}

	public String getSettlementAccountName() {
		return settlementAccountName;
	}

	public void setSettlementAccountType(String settlementAccountType) {
		this.settlementAccountType = settlementAccountType;
	}

	public String getSettlementAccountType() {
		return settlementAccountType;
	}

	public void setSettlementAccountFlowNo(String settlementAccountFlowNo) {
		this.settlementAccountFlowNo = settlementAccountFlowNo;
	}

	public String getSettlementAccountFlowNo() {
		return settlementAccountFlowNo;
	}

	public void setFormerOptOrderNo(String formerOptOrderNo) {
		this.formerOptOrderNo = formerOptOrderNo;
	}

	public String getFormerOptOrderNo() {
		return formerOptOrderNo;
	}

	public void setFormerTradeNo(String formerTradeNo) {
		this.formerTradeNo = formerTradeNo;
	}

	public String getFormerTradeNo() {
		return formerTradeNo;
	}

	public void setFormerParentTradeNo(String formerParentTradeNo) {
		this.formerParentTradeNo = formerParentTradeNo;
	}

	public String getFormerParentTradeNo() {
		return formerParentTradeNo;
	}

	public void setFormerPayBalancetradeId(String formerPayBalancetradeId) {
		this.formerPayBalancetradeId = formerPayBalancetradeId;
	}

	public String getFormerPayBalancetradeId() {
		return formerPayBalancetradeId;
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
