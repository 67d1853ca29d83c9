/*
 * Carries one parsed line of a payment channel's daily reconciliation statement back to API
 * callers. Each line holds merchant, order and refund identifiers together with that line's
 * amounts, fees and status text. The class holds state only: no method computes, checks or
 * converts a value, and each setter stores exactly what it is given, so every field stays null
 * until set. Swagger reads the annotations to document the response model.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 威富通对账文件明细表Eo
 * </p>
 */
@ApiModel(value="SwiftpassFinanceFileDetailRespDto", description="威富通对账文件明细表Eo对象")
public class SwiftpassFinanceFileDetailRespDto extends BaseRespDto {

    /**
     * Swagger shows an empty description for this key; it identifies this detail row itself, which
     * is distinct from fileId below, labelled as the parent reconciliation file's id.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * Kept as an eight-digit yyyyMMdd string, unlike tradeTime, which is a Date. Nothing here
     * parses or validates it, so sorting these values as text matches date order only while every
     * value keeps that exact width.
     */
    @ApiModelProperty(name = "billDate", value = "账单时间格式：yyyyMMdd")
    private String billDate;

    @ApiModelProperty(name = "fileId", value = "对账文件id")
    private Long fileId;

    /**
     * The codes of this Integer are not defined in this class. Its accessors sit at the end of the
     * class, and unboxing it to int while it is unset throws a NullPointerException.
     */
    @ApiModelProperty(name = "verifyStatus", value = "对账状态")
    private Integer verifyStatus;

    /**
     * The setter and getter store and hand back the same Date object without copying it, so
     * mutating that Date later changes this DTO's value. The pattern in the annotation describes
     * the text form, not the Date itself.
     */
    @ApiModelProperty(name = "tradeTime", value = "交易时间 yyyy-MM-dd HH:mm:ss")
    private Date tradeTime;

    @ApiModelProperty(name = "partnerAppId", value = "公众账号ID\t微信公众账号appid，如：wxXXXXXXXXXXXXXXXX")
    private String partnerAppId;

    @ApiModelProperty(name = "partnerMerId", value = "第三方商户号\t 如:微信商户号")
    private String partnerMerId;

    /**
     * Per the annotations, mchId is the chain-level merchant number and subMchId is a merchant
     * under it, and subSubMchId further down is yet another field. None of the three is checked
     * against the others.
     */
    @ApiModelProperty(name = "mchId", value = "商户号\t平台分配的连锁商户号，如：755212000001")
    private String mchId;

    @ApiModelProperty(name = "subMchId", value = "子商户号\t平台分配的商户号，如：7551000001")
    private String subMchId;

    @ApiModelProperty(name = "deviceInfo", value = "设备编号\t如：POS_001")
    private String deviceInfo;

    /**
     * transactionId, outTransactionId and outTradeNo name the same payment as seen by the
     * platform, the third party and the merchant. All three are free text here, with no format
     * enforced.
     */
    @ApiModelProperty(name = "transactionId", value = "平台订单号")
    private String transactionId;

    @ApiModelProperty(name = "outTransactionId", value = "第三方订单号\t如：微信订单号")
    private String outTransactionId;

    @ApiModelProperty(name = "outTradeNo", value = "商户订单号")
    private String outTradeNo;

    @ApiModelProperty(name = "subOpenid", value = "用户标识\t用户在第三方中的id，如微信中的openid")
    private String subOpenid;

    /**
     * Held as free text, so new service codes or status wording from the statement pass through
     * without any change to this class.
     */
    @ApiModelProperty(name = "service", value = "交易类型\t如：pay.weixin.native/pay.weixin.micropay/pay.weixin.jspay")
    private String service;

    @ApiModelProperty(name = "tradeStatus", value = "交易状态\t支付成功/转入退款")
    private String tradeStatus;

    @ApiModelProperty(name = "tradeBank", value = "付款银行\t如：CFT")
    private String tradeBank;

    @ApiModelProperty(name = "currencyCategory", value = "货币种类\tCNY/GBP/HKD/USD/JPY/CAD/AUD/EUR")
    private String currencyCategory;

    /**
     * Amounts are yuan held as BigDecimal. Compare them with compareTo, because equals also
     * compares scale and treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "totalFee", value = "总金额\t单位：元")
    private BigDecimal totalFee;

    @ApiModelProperty(name = "companyRedFee", value = "企业红包金额\t默认为空")
    private BigDecimal companyRedFee;

    @ApiModelProperty(name = "refundId", value = "平台退款单号")
    private String refundId;

    @ApiModelProperty(name = "outRefundNo", value = "商户退款单号")
    private String outRefundNo;

    /**
     * Unlike the other amounts, this is a String, so any sum or comparison must first parse it
     * into a BigDecimal, and a blank value fails that parse.
     */
    @ApiModelProperty(name = "refundFee", value = "退款金额\t单位：元")
    private String refundFee;

    @ApiModelProperty(name = "companyRefundRedFee", value = "企业红包退款金额\t默认为空")
    private BigDecimal companyRefundRedFee;

    @ApiModelProperty(name = "refundType", value = "退款类型\tORIGINAL:原路返回")
    private String refundType;

    @ApiModelProperty(name = "refundStatus", value = "退款状态\t退款成功")
    private String refundStatus;

    @ApiModelProperty(name = "body", value = "商品名称\t原样返回提交支付时的body参数的值")
    private String body;

    @ApiModelProperty(name = "attach", value = "商户数据包\t原样返回提交支付时的attach参数的值")
    private String attach;

    @ApiModelProperty(name = "poundage", value = "手续费\t单位：元，按笔算时保留2位小数，按汇总算时保留6位小数退款时为负值")
    private BigDecimal poundage;

    /**
     * Stored as a plain number, while the annotation's example is written with a percent sign.
     * This class does not fix whether a rate of that size is held as 0.35 or as 0.0035.
     */
    @ApiModelProperty(name = "poundageRate", value = "费率\t如：0.35%")
    private BigDecimal poundageRate;

    @ApiModelProperty(name = "terminalType", value = "终端类型\tPOS,ERP,SPAY_AND,SPAY_IOS,SPAY_POS,SPAY_PC")
    private String terminalType;

    /**
     * Being a String, the default flag arrives as the text "0" and must be compared as text, not
     * as a number.
     */
    @ApiModelProperty(name = "financeFlag", value = "对账标识\t默认返回0，预留字段后续扩展使用")
    private String financeFlag;

    @ApiModelProperty(name = "storeNo", value = "门店编号")
    private String storeNo;

    @ApiModelProperty(name = "mchName", value = "商户名称")
    private String mchName;

    @ApiModelProperty(name = "cashier", value = "收银员")
    private String cashier;

    @ApiModelProperty(name = "subSubMchId", value = "子商户ID")
    private String subSubMchId;

    /**
     * Null when the order used no coupon, so arithmetic on it needs a null check first.
     */
    @ApiModelProperty(name = "avoidWithdrawFee", value = "免充值券金额\t订单享受免充值券优惠的金额")
    private BigDecimal avoidWithdrawFee;

    /**
     * paidFee and settlementFee are not derived here; the setters accept whatever they are given.
     * The stated relations trace as follows: a total of 100.00 with a 10.00 coupon gives a paid
     * amount of 90.00, and a 0.32 fee then gives a settlement of 89.68.
     */
    @ApiModelProperty(name = "paidFee", value = "实收金额\t实收金额=订单金额-免充值券金额")
    private BigDecimal paidFee;

    @ApiModelProperty(name = "settlementFee", value = "结算金额\t结算金额=实收金额-手续费")
    private BigDecimal settlementFee;

    /**
     * Reserved text fields; nothing in this class reads, fills or interprets them.
     */
    @ApiModelProperty(name = "extend2", value = "扩展字段2\t预留字段")
    private String extend2;

    @ApiModelProperty(name = "extend3", value = "扩展字段3\t预留字段")
    private String extend3;

    @ApiModelProperty(name = "extend4", value = "扩展字段4\t预留字段")
    private String extend4;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public Long getFileId() {
        return fileId;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setPartnerAppId(String partnerAppId) {
        this.partnerAppId = partnerAppId;
    }

    public String getPartnerAppId() {
        return partnerAppId;
    }

    public void setPartnerMerId(String partnerMerId) {
        this.partnerMerId = partnerMerId;
    }

    public String getPartnerMerId() {
        return partnerMerId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }

    public String getSubMchId() {
        return subMchId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setOutTransactionId(String outTransactionId) {
        this.outTransactionId = outTransactionId;
    }

    public String getOutTransactionId() {
        return outTransactionId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setSubOpenid(String subOpenid) {
        this.subOpenid = subOpenid;
    }

    public String getSubOpenid() {
        return subOpenid;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeBank(String tradeBank) {
        this.tradeBank = tradeBank;
    }

    public String getTradeBank() {
        return tradeBank;
    }

    public void setCurrencyCategory(String currencyCategory) {
        this.currencyCategory = currencyCategory;
    }

    public String getCurrencyCategory() {
        return currencyCategory;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setCompanyRedFee(BigDecimal companyRedFee) {
        this.companyRedFee = companyRedFee;
    }

    public BigDecimal getCompanyRedFee() {
        return companyRedFee;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    public String getOutRefundNo() {
        return outRefundNo;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public void setCompanyRefundRedFee(BigDecimal companyRefundRedFee) {
        this.companyRefundRedFee = companyRefundRedFee;
    }

    public BigDecimal getCompanyRefundRedFee() {
        return companyRefundRedFee;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getAttach() {
        return attach;
    }

    public void setPoundage(BigDecimal poundage) {
        this.poundage = poundage;
    }

    public BigDecimal getPoundage() {
        return poundage;
    }

    public void setPoundageRate(BigDecimal poundageRate) {
        this.poundageRate = poundageRate;
    }

    public BigDecimal getPoundageRate() {
        return poundageRate;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setFinanceFlag(String financeFlag) {
        this.financeFlag = financeFlag;
    }

    public String getFinanceFlag() {
        return financeFlag;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getMchName() {
        return mchName;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getCashier() {
        return cashier;
    }

    public void setSubSubMchId(String subSubMchId) {
        this.subSubMchId = subSubMchId;
    }

    public String getSubSubMchId() {
        return subSubMchId;
    }

    public void setAvoidWithdrawFee(BigDecimal avoidWithdrawFee) {
        this.avoidWithdrawFee = avoidWithdrawFee;
    }

    public BigDecimal getAvoidWithdrawFee() {
        return avoidWithdrawFee;
    }

    public void setPaidFee(BigDecimal paidFee) {
        this.paidFee = paidFee;
    }

    public BigDecimal getPaidFee() {
        return paidFee;
    }

    public void setSettlementFee(BigDecimal settlementFee) {
        this.settlementFee = settlementFee;
    }

    public BigDecimal getSettlementFee() {
        return settlementFee;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public String getExtend3() {
        return extend3;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public String getExtend4() {
        return extend4;
    }

    /**
     * Returns the boxed Integer, so null means no reconciliation status has been set yet.
     */
    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
