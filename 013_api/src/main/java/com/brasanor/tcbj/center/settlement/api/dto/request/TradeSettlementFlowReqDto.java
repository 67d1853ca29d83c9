/*
 * Carries one settlement trade flow record as a request payload, extending RequestDto and adding
 * only data fields with getters and setters, no logic. The Swagger descriptions group the fields:
 * who launched the flow, the operating account, the trade execution with its fees and payment
 * channel, the settlement account, references to an original order or trade, and refund, routing,
 * callback and reconciliation details. Every field is a reference type, so each starts as null and
 * stays null until its setter is called. No setter checks its input, so the status and type codes
 * listed in the annotations are conventions for callers, not rules the class keeps.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 结算交易流水表Eo对象
 * </p>
 *
 */
@ApiModel(value = "TradeSettlementFlowReqDto", description = "结算交易流水表Eo对象")
public class TradeSettlementFlowReqDto extends RequestDto {

    /**
     * Identifier of the record; its annotation value is empty, so the generated API docs show no
     * description for it.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * Number of the document that launched this flow; with launchTradeAmount and the three
     * launchUser fields it describes the initiating side.
     */
    @ApiModelProperty(name = "optTradeNo", value = "流水发起-单号")
    private String optTradeNo;

    /**
     * Amount requested by the initiator, held apart from tradeAmount and tradePaidAmount, which
     * describe the execution step.
     */
    @ApiModelProperty(name = "launchTradeAmount", value = "流水发起-金额")
    private BigDecimal launchTradeAmount;

    @ApiModelProperty(name = "launchUserId", value = "流水发起-用户id")
    private String launchUserId;

    @ApiModelProperty(name = "launchUserType", value = "流水发起-用户类型")
    private String launchUserType;

    @ApiModelProperty(name = "launchUserName", value = "流水发起-用户名称")
    private String launchUserName;

    /**
     * Operating settlement account, identified by number, name and type across this and the next
     * two fields.
     */
    @ApiModelProperty(name = "optAccountNo", value = "流水操作-结算账户编号")
    private String optAccountNo;

    @ApiModelProperty(name = "optAccountName", value = "流水操作-结算账户名称")
    private String optAccountName;

    @ApiModelProperty(name = "optAccountType", value = "流水操作-账户类型")
    private String optAccountType;

    /**
     * Per its annotation, holds the account_flow_no of a row in the st_settlement_account_flow
     * table, linking this flow to the operating account's ledger entry.
     */
    @ApiModelProperty(name = "optAccountFlowNo", value = "流水操作-结算账户流水号（关联st_settlement_account_flow表的account_flow_no）")
    private String optAccountFlowNo;

    /**
     * Flow number of the parent execution, as opposed to tradeNo, which identifies this execution
     * itself.
     */
    @ApiModelProperty(name = "parentTradeNo", value = "父交易执行-流水号")
    private String parentTradeNo;

    @ApiModelProperty(name = "tradeNo", value = "交易执行-流水号")
    private String tradeNo;

    /**
     * Held as a free String; the annotation lists CREATED, ACCEPT, SUCCESS, FAIL and CLOSED, but
     * setTradeStatus stores any value, including null or an unlisted code.
     */
    @ApiModelProperty(name = "tradeStatus",
            value = "交易执行-流水状态，CREATED 创建，ACCEPT 已受理，SUCCESS 已完成，FAIL 失败，CLOSED 已关闭 ")
    private String tradeStatus;

    /**
     * The annotation says this is filled only when tradeStatus is CLOSED; nothing here enforces
     * that pairing, so callers must keep the two fields consistent.
     */
    @ApiModelProperty(name = "closeStatusType", value = "关闭状态类型，字段trade_status为关闭时，该字段有值")
    private String closeStatusType;

    /**
     * Type code of the execution; the annotation lists PAY, PAY_REFUND, WITHDRAW, WITHDRAW_RETURN,
     * OFFLINE_RECHARGE, ROUTING and TRANSFER, stored as plain text.
     */
    @ApiModelProperty(name = "tradeType",
            value = "交易执行-类型：PAY 支付、PAY_REFUND 支付退款、WITHDRAW 提现、WITHDRAW_RETURN 提现退汇、OFFLINE_RECHARGE 线下充值、ROUTING 分账、TRANSFER 转账")
    private String tradeType;

    /**
     * Ordering value for the execution, held as an Integer so it may be null when no order is
     * given.
     */
    @ApiModelProperty(name = "tradeSort", value = "交易执行-排序")
    private Integer tradeSort;

    /**
     * Amount to execute; tradePaidAmount below records the completed amount, and the class does
     * not keep the two equal.
     */
    @ApiModelProperty(name = "tradeAmount", value = "交易执行-金额")
    private BigDecimal tradeAmount;

    @ApiModelProperty(name = "tradePaidAmount", value = "交易执行-完成金额")
    private BigDecimal tradePaidAmount;

    /**
     * Fee charged by the system, with its rate in tradePoundageRate; the class does not derive one
     * from the other, so the caller must set both.
     */
    @ApiModelProperty(name = "tradePoundage", value = "交易执行-手续费（系统收取）")
    private BigDecimal tradePoundage;

    @ApiModelProperty(name = "tradePoundageRate", value = "交易执行-手续费费率")
    private BigDecimal tradePoundageRate;

    /**
     * Fee taken by the payment channel and, in the next field, the channel's rate, kept separate
     * from the system fee above.
     */
    @ApiModelProperty(name = "tradePayParnterPoundage", value = "交易执行-渠道手续费")
    private BigDecimal tradePayParnterPoundage;

    @ApiModelProperty(name = "tradePayParnterRate", value = "交易执行-渠道费率")
    private BigDecimal tradePayParnterRate;

    /**
     * Channel-side identifiers follow: merchant ID, application ID, channel code and the channel's
     * payment method.
     */
    @ApiModelProperty(name = "tradePayStoreCode", value = "交易执行-渠道商户ID")
    private String tradePayStoreCode;

    @ApiModelProperty(name = "tradePayAppCode", value = "交易执行-渠道应用ID")
    private String tradePayAppCode;

    @ApiModelProperty(name = "tradePayPartnerId", value = "交易执行-渠道编码")
    private String tradePayPartnerId;

    @ApiModelProperty(name = "tradePayType", value = "交易执行-渠道支付方式")
    private String tradePayType;

    /**
     * Payment trade flow number, paired with tradePayTradeChannelId, which holds the flow number
     * assigned by the channel.
     */
    @ApiModelProperty(name = "tradePayTradeId", value = "交易执行-支付交易流水号")
    private String tradePayTradeId;

    @ApiModelProperty(name = "tradePayTradeChannelId", value = "交易执行-支付交易渠道流水号")
    private String tradePayTradeChannelId;

    /**
     * Overall settlement state per the annotation: NOTSTART, ACTION or COMPLETE;
     * tradeEntireSucTime records when it was completed.
     */
    @ApiModelProperty(name = "tradeEntireStatus", value = "交易执行-整体状态，NOTSTART 未整体结算, ACTION 整体结算中, COMPLETE 整体结算完成")
    private String tradeEntireStatus;

    @ApiModelProperty(name = "tradeEntireSucTime", value = "交易执行-整体完成时间")
    private Date tradeEntireSucTime;

    /**
     * Account on which the trade is settled, distinct from the operating account in the optAccount
     * fields.
     */
    @ApiModelProperty(name = "settlementAccountNo", value = "交易结算-结算账户编号")
    private String settlementAccountNo;

    @ApiModelProperty(name = "settlementAccountName", value = "交易结算-结算账户名称")
    private String settlementAccountName;

    /**
     * The annotation names BOOKKEEPING, a ledger account, as a value for this type.
     */
    @ApiModelProperty(name = "settlementAccountType", value = "交易结算-结算账户类型：BOOKKEEPING 登记簿")
    private String settlementAccountType;

    /**
     * Like optAccountFlowNo, this points at account_flow_no in st_settlement_account_flow, here
     * for the settlement side.
     */
    @ApiModelProperty(name = "settlementAccountFlowNo", value = "交易结算-结算账户流水号（关联st_settlement_account_flow表的account_flow_no）")
    private String settlementAccountFlowNo;

    /**
     * References to an original order, trade, main trade and payment trade follow, each held as
     * its number.
     */
    @ApiModelProperty(name = "formerOptOrderNo", value = "原订单号")
    private String formerOptOrderNo;

    @ApiModelProperty(name = "formerTradeNo", value = "原交易流水号")
    private String formerTradeNo;

    @ApiModelProperty(name = "formerParentTradeNo", value = "原主交易流水号")
    private String formerParentTradeNo;

    @ApiModelProperty(name = "formerPayBalancetradeId", value = "原支付交易流水号")
    private String formerPayBalancetradeId;

    /**
     * Free-text extra information, with no format imposed by this class.
     */
    @ApiModelProperty(name = "attachInfo", value = "附加信息")
    private String attachInfo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Amount already refunded against this payment flow, per its annotation; null and zero are
     * distinct here, since the field has no default.
     */
    @ApiModelProperty(name = "refundAmount", value = "记录本支付流水已退金额")
    private BigDecimal refundAmount;

    /**
     * Refund type as an Integer; the annotation lists no codes for it.
     */
    @ApiModelProperty(name = "refundType", value = "退款类型")
    private Integer refundType;

    /**
     * Start time for T+N routing, held as a Date.
     */
    @ApiModelProperty(name = "routingTimer", value = "T+N 分账定时开始时间")
    private Date routingTimer;

    /**
     * Trade type carried by the payment callback notification.
     */
    @ApiModelProperty(name = "notifyTradeType", value = "支付回调通知交易类型")
    private String notifyTradeType;

    /**
     * Completion time of the third-party payment or refund.
     */
    @ApiModelProperty(name = "tradePayFinishTime", value = "记录第三方支付或退款的完成时间")
    private Date tradePayFinishTime;

    /**
     * ID of the clearing flow recorded when an online payment is uploaded to the payment center.
     */
    @ApiModelProperty(name = "paymentUploadFlowId", value = "记录在线支付上传支付中心清分流水ID")
    private String paymentUploadFlowId;

    /**
     * Reconciliation state, 0 for not reconciled and 1 for reconciled; as an Integer it can also
     * be null, which the annotation does not cover.
     */
    @ApiModelProperty(name = "verifyFlag", value = "对账状态：0未对账，1已对账")
    private Integer verifyFlag;

    /**
     * The accessors copy nothing: each setter stores the reference it is given and each getter
     * returns it as is, so a Date passed in and later changed by the caller changes this object
     * too, while BigDecimal and String values are immutable.
     */
    public Integer getVerifyFlag() {
        return verifyFlag;
    }

    /**
     * Accepts any Integer, not only 0 or 1.
     */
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

    /**
     * Keeps the caller's Date instance, so mutating it afterwards moves the routing start time
     * held here.
     */
    public void setRoutingTimer(Date routingTimer) {
        this.routingTimer = routingTimer;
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

    public String getTradePayTradeChannelId() {
        return tradePayTradeChannelId;
    }

    public void setTradePayTradeChannelId(String tradePayTradeChannelId) {
        this.tradePayTradeChannelId = tradePayTradeChannelId;
    }

    /**
     * Replaces the stored refunded total rather than adding to it, so accumulating partial refunds
     * is the caller's job.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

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

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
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

    /**
     * Performs no check against the listed codes and does not touch closeStatusType, so moving to
     * or from CLOSED needs both setters.
     */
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

    /**
     * Does not set tradeEntireSucTime; recording COMPLETE together with its time takes both calls.
     */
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
