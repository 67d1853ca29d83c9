package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_swiftpass_finance_file_detail")
public class SwiftpassFinanceFileDetailEo extends CubeBaseEo {

	// 账务日期
	@Column(name = "bill_date")
	private String billDate;
	
	// 文件ID
 	@Column(name = "file_id")
 	private Long fileId;
 	
 	// 对账状态
 	@Column(name = "verify_status")
 	private Integer verifyStatus;
	
	// 每笔交易时间
	@Column(name = "trade_time")
	private Date tradeTime;
	
	// 合作方应用（APPID）
	@Column(name = "partner_app_id")
	private String partnerAppId;
	
	// 合作方号（商户号）
	@Column(name = "partner_mer_id")
	private String partnerMerId;
	
	// 商户号
	@Column(name = "mch_id")
	private String mchId;
	
	// 子商户号
	@Column(name = "sub_mch_id")
	private String subMchId;
	
	// 威富通平台门店号
	@Column(name = "device_info")
	private String deviceInfo;
	
	// 微信订单号
	@Column(name = "transaction_id")
	private String transactionId;
	
	/**
	 * Kept as a String like the other id fields, so ids are compared with equals and never as
	 * numbers.
	 */
	@Column(name = "out_transaction_id")
	private String outTransactionId;
	
	// 商户系统内部订单号
	@Column(name = "out_trade_no")
	private String outTradeNo;
	
	/**
	 * Plain String column with no conversion in this class.
	 */
	@Column(name = "sub_openid")
	private String subOpenid;
	
	// 订单类型
	@Column(name = "service")
	private String service;
	
	// 支付状态
	@Column(name = "trade_status")
	private String tradeStatus;
	
	// 支付渠道
	@Column(name = "trade_bank")
	private String tradeBank;
	
	// 交易币种
	@Column(name = "currency_category")
	private String currencyCategory;
	
	// 订单金额
	@Column(name = "total_fee")
	private BigDecimal totalFee;
	
	// 企业红包金额
	@Column(name = "company_red_fee")
	private BigDecimal companyRedFee;
	
	// 退款订单号
	@Column(name = "refund_id")
	private String refundId;
	
	// 商户系统内部退款单号
	@Column(name = "out_refund_no")
	private String outRefundNo;
	
	// 退款金额
	@Column(name = "refund_fee")
	private String refundFee;
	
	// 企业红包退款金额
	@Column(name = "company_refund_red_fee")
	private BigDecimal companyRefundRedFee;
	
	// 退款类型
	@Column(name = "refund_type")
	private String refundType;
	
	// 退款状态
	@Column(name = "refund_status")
	private String refundStatus;
	
	// 商品名称
	@Column(name = "body")
	private String body;
	
	// 商户数据包
	@Column(name = "attach")
	private String attach;
	
	// 手续费
	@Column(name = "poundage")
	private BigDecimal poundage;
	
	// 费率
	@Column(name = "poundage_rate")
	private BigDecimal poundageRate;
	
	// 设备或门店号的类别。
	@Column(name = "terminal_type")
	private String terminalType;
	
	// 业务类型
	@Column(name = "finance_flag")
	private String financeFlag;
	
	/**
	 * String column; nothing here checks its format or ties it to deviceInfo.
	 */
	@Column(name = "store_no")
	private String storeNo;
	
	// 商户名称
	@Column(name = "mch_name")
	private String mchName;
	
	/**
	 * String column set and read as is.
	 */
	@Column(name = "cashier")
	private String cashier;
	
	// 子商户编号
	@Column(name = "sub_sub_mch_id")
	private String subSubMchId;
	
	// 平台垫资金额
	@Column(name = "avoid_withdraw_fee")
	private BigDecimal avoidWithdrawFee;
	
	/**
	 * BigDecimal like the other fee amounts, so it can be combined with them by BigDecimal
	 * arithmetic without parsing.
	 */
	@Column(name = "paid_fee")
	private BigDecimal paidFee;
	
	// 商家入账金额
	@Column(name = "settlement_fee")
	private BigDecimal settlementFee;
	
	// 预留字段2
	@Column(name = "extend2")
	private String extend2;
	
	// 预留字段3
	@Column(name = "extend3")
	private String extend3;
	
	// 预留字段4
	@Column(name = "extend4")
	private String extend4;
	

	/**
	 * The accessors below only read or write their field and perform no validation or conversion.
	 */
	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public Long getFileId() {
		return fileId;
	}

	public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes the value
	 * held by this entity.
	 */
	public Date getTradeTime() {
		return tradeTime;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that object by the caller show up in
	 * this entity.
	 */
	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
	}

	public String getPartnerAppId() {
		return partnerAppId;
	}

	public void setPartnerAppId(String partnerAppId) {
		this.partnerAppId = partnerAppId;
	}

	public String getPartnerMerId() {
		return partnerMerId;
	}

	public void setPartnerMerId(String partnerMerId) {
		this.partnerMerId = partnerMerId;
	}

	public String getMchId() {
		return mchId;
	}

	public void setMchId(String mchId) {
		this.mchId = mchId;
	}

	public String getSubMchId() {
		return subMchId;
	}

	public void setSubMchId(String subMchId) {
		this.subMchId = subMchId;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getOutTransactionId() {
		return outTransactionId;
	}

	public void setOutTransactionId(String outTransactionId) {
		this.outTransactionId = outTransactionId;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getSubOpenid() {
		return subOpenid;
	}

	public void setSubOpenid(String subOpenid) {
		this.subOpenid = subOpenid;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(String tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	public String getTradeBank() {
		return tradeBank;
	}

	public void setTradeBank(String tradeBank) {
		this.tradeBank = tradeBank;
	}

	public String getCurrencyCategory() {
		return currencyCategory;
	}

	public void setCurrencyCategory(String currencyCategory) {
		this.currencyCategory = currencyCategory;
	}

	/**
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal; compareTo returns 0
	 * for them and suits amount checks.
	 */
	public BigDecimal getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(BigDecimal totalFee) {
		this.totalFee = totalFee;
	}

	public BigDecimal getCompanyRedFee() {
		return companyRedFee;
	}

	public void setCompanyRedFee(BigDecimal companyRedFee) {
		this.companyRedFee = companyRedFee;
	}

	public String getRefundId() {
		return refundId;
	}

	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}

	public String getOutRefundNo() {
		return outRefundNo;
	}

	public void setOutRefundNo(String outRefundNo) {
		this.outRefundNo = outRefundNo;
	}

	/**
	 * Unlike the other money fields, the refund amount is a String, so combining it with totalFee
	 * or poundage needs new BigDecimal(refundFee), which throws NumberFormatException on text that
	 * is not a number.
	 */
	public String getRefundFee() {
		return refundFee;
	}

	public void setRefundFee(String refundFee) {
		this.refundFee = refundFee;
	}

	public BigDecimal getCompanyRefundRedFee() {
		return companyRefundRedFee;
	}

	public void setCompanyRefundRedFee(BigDecimal companyRefundRedFee) {
		this.companyRefundRedFee = companyRefundRedFee;
	}

	public String getRefundType() {
		return refundType;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getAttach() {
		return attach;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	/**
	 * A BigDecimal fee that is null when the column is null; add or subtract it only after a null
	 * check.
	 */
	public BigDecimal getPoundage() {
		return poundage;
	}

	public void setPoundage(BigDecimal poundage) {
		this.poundage = poundage;
	}

	/**
	 * The rate is a separate BigDecimal and is not derived from poundage and totalFee anywhere in
	 * this class.
	 */
	public BigDecimal getPoundageRate() {
		return poundageRate;
	}

	public void setPoundageRate(BigDecimal poundageRate) {
		this.poundageRate = poundageRate;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getFinanceFlag() {
		return financeFlag;
	}

	public void setFinanceFlag(String financeFlag) {
		this.financeFlag = financeFlag;
	}

	public String getStoreNo() {
		return storeNo;
	}

	public void setStoreNo(String storeNo) {
		this.storeNo = storeNo;
	}

	public String getMchName() {
		return mchName;
	}

	public void setMchName(String mchName) {
		this.mchName = mchName;
	}

	public String getCashier() {
		return cashier;
	}

	public void setCashier(String cashier) {
		this.cashier = cashier;
	}

	public String getSubSubMchId() {
		return subSubMchId;
	}

	public void setSubSubMchId(String subSubMchId) {
		this.subSubMchId = subSubMchId;
	}

	public BigDecimal getAvoidWithdrawFee() {
		return avoidWithdrawFee;
	}

	public void setAvoidWithdrawFee(BigDecimal avoidWithdrawFee) {
		this.avoidWithdrawFee = avoidWithdrawFee;
	}

	public BigDecimal getPaidFee() {
		return paidFee;
	}

	public void setPaidFee(BigDecimal paidFee) {
		this.paidFee = paidFee;
	}

	public BigDecimal getSettlementFee() {
		return settlementFee;
	}

	public void setSettlementFee(BigDecimal settlementFee) {
		this.settlementFee = settlementFee;
	}

	/**
	 * Columns extend2 to extend4 are mapped; the class has no extend1 field.
	 */
	public String getExtend2() {
		return extend2;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String getExtend3() {
		return extend3;
	}

	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	public String getExtend4() {
		return extend4;
	}

	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

	/**
	 * The verifyStatus accessors sit at the end although the field is declared near the top; it is
	 * a boxed Integer, so an unset column reads back as null.
	 */
	public Integer getVerifyStatus() {
		return verifyStatus;
	}

	public void setVerifyStatus(Integer verifyStatus) {
		this.verifyStatus = verifyStatus;
	}

	
	
}
