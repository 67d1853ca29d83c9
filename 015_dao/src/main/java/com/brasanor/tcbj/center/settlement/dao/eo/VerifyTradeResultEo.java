/*
 * Holds one row of st_verify_trade_result as a mutable entity. Each private field is bound to the
 * column named in its @Column annotation, and each has a public getter and setter that only read
 * or assign it. Nothing here checks, converts, copies or derives a value, so what is read back is
 * exactly what was last set or loaded, null included. The row combines identifiers kept as String,
 * money amounts and rates as BigDecimal, status codes as Integer or String, and two Date
 * timestamps.
 */
package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The mapped table comes from this annotation alone, so renaming the class leaves the binding
 * intact, while renaming the table needs this value changed.
 */
@Table(name = "st_verify_trade_result")
public class VerifyTradeResultEo extends CubeBaseEo {


    /**
     * A Long wrapper, so a row can hold null here; unboxing it to a long throws
     * NullPointerException.
     */
    @Column(name = "task_id")
    private Long taskId;

    /**
     * verifyType, verifyStatus and dealStatus are boxed Integer codes. Compare them with equals,
     * because == between two Integer objects is only reliable for the cached values from -128 to
     * 127, and unboxing a null throws.
     */
    @Column(name = "verify_type")
    private Integer verifyType;

    /**
     * Kept as text, so no date format is parsed or enforced on set. Ordering by this column sorts
     * by characters, which matches date order only when every writer uses one fixed-width pattern.
     */
    @Column(name = "verify_date")
    private String verifyDate;

    @Column(name = "verify_status")
    private Integer verifyStatus;

    @Column(name = "verify_result")
    private String verifyResult;

    @Column(name = "deal_status")
    private Integer dealStatus;

    /**
     * Trade and channel identifiers are Strings and match only by exact text, with case, spaces
     * and leading zeros all significant.
     */
    @Column(name = "parent_trade_no")
    private String parentTradeNo;

    @Column(name = "trade_pay_trade_id")
    private String tradePayTradeId;

    @Column(name = "trade_pay_trade_channel_id")
    private String tradePayTradeChannelId;

    /**
     * Each account is a separate name and number pair, and nothing keeps the two consistent, so
     * code that changes one must set the other itself.
     */
    @Column(name = "opt_account_name")
    private String optAccountName;

    @Column(name = "opt_account_no")
    private String optAccountNo;

    @Column(name = "settlement_account_name")
    private String settlementAccountName;

    @Column(name = "settlement_account_no")
    private String settlementAccountNo;

    /**
     * All amounts and rates from here on are BigDecimal, which keeps exact decimal digits and
     * scale. Compare them with compareTo, because equals also compares scale, so 1.0 and 1.00 are
     * unequal.
     */
    @Column(name = "launch_trade_amount")
    private BigDecimal launchTradeAmount;

    @Column(name = "trade_poundage")
    private BigDecimal tradePoundage;

    /**
     * Rates are stored beside amounts, but nothing here derives one field from another; for
     * example, setting tradePoundageRate leaves tradePoundage unchanged.
     */
    @Column(name = "trade_poundage_rate")
    private BigDecimal tradePoundageRate;

    @Column(name = "trade_pay_parnter_poundage")
    private BigDecimal tradePayParnterPoundage;

    @Column(name = "trade_pay_parnter_rate")
    private BigDecimal tradePayParnterRate;

    @Column(name = "trade_amount")
    private BigDecimal tradeAmount;

    @Column(name = "trade_paid_amount")
    private BigDecimal tradePaidAmount;

    /**
     * Unlike verifyStatus, these two statuses are Strings, so they compare by text with equals,
     * not by number.
     */
    @Column(name = "zhongtai_verify_status")
    private String zhongtaiVerifyStatus;

    @Column(name = "bank_status")
    private String bankStatus;

    /**
     * Both times are java.util.Date, which is mutable. The setters and getters pass the same
     * object reference through, so altering a Date after setting it, or one obtained from a
     * getter, also alters this entity.
     */
    @Column(name = "zhongtai_apply_time")
    private Date zhongtaiApplyTime;

    @Column(name = "bank_apply_time")
    private Date bankApplyTime;

    @Column(name = "trade_pay_type")
    private String tradePayType;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "child_order_no")
    private String childOrderNo;

    @Column(name = "verify_order_status")
    private String verifyOrderStatus;

    /**
     * A BigDecimal with the same compareTo rule as the trade amounts; nothing ties it to
     * tradeAmount.
     */
    @Column(name = "order_mount")
    private BigDecimal orderMount;

    @Column(name = "deal_trade_no")
    private String dealTradeNo;

    @Column(name = "former_order_no")
    private String formerOrderNo;

    /**
     * Another stored amount, not computed here from tradeAmount or tradePaidAmount.
     */
    @Column(name = "trade_settle_amount")
    private BigDecimal tradeSettleAmount;

    @Column(name = "out_transaction_id")
    private String outTransactionId;

    /**
     * Every accessor below only reads or assigns its field, with no null check, trimming or
     * copying, so any validation must happen before a value is set.
     */
    public String getOutTransactionId() {
        return outTransactionId;
    }

    public void setOutTransactionId(String outTransactionId) {
        this.outTransactionId = outTransactionId;
    }

    public BigDecimal getTradeSettleAmount() {
        return tradeSettleAmount;
    }

    public void setTradeSettleAmount(BigDecimal tradeSettleAmount) {
        this.tradeSettleAmount = tradeSettleAmount;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public Integer getDealStatus() {
        return dealStatus;
    }

    public void setParentTradeNo(String parentTradeNo) {
        this.parentTradeNo = parentTradeNo;
    }

    public String getParentTradeNo() {
        return parentTradeNo;
    }

    public void setTradePayTradeId(String tradePayTradeId) {
        this.tradePayTradeId = tradePayTradeId;
    }

    public String getTradePayTradeId() {
        return tradePayTradeId;
    }

    public void setTradePayTradeChannelId(String tradePayTradeChannelId) {
        this.tradePayTradeChannelId = tradePayTradeChannelId;
    }

    public String getTradePayTradeChannelId() {
        return tradePayTradeChannelId;
    }

    public void setOptAccountName(String optAccountName) {
        this.optAccountName = optAccountName;
    }

    public String getOptAccountName() {
        return optAccountName;
    }

    public void setOptAccountNo(String optAccountNo) {
        this.optAccountNo = optAccountNo;
    }

    public String getOptAccountNo() {
        return optAccountNo;
    }

    public void setSettlementAccountName(String settlementAccountName) {
        this.settlementAccountName = settlementAccountName;
    }

    public String getSettlementAccountName() {
        return settlementAccountName;
    }

    public void setSettlementAccountNo(String settlementAccountNo) {
        this.settlementAccountNo = settlementAccountNo;
    }

    public String getSettlementAccountNo() {
        return settlementAccountNo;
    }



    public void setLaunchTradeAmount(BigDecimal launchTradeAmount) {
        this.launchTradeAmount = launchTradeAmount;
    }

    public BigDecimal getLaunchTradeAmount() {
        return launchTradeAmount;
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

    public void setZhongtaiVerifyStatus(String zhongtaiVerifyStatus) {
        this.zhongtaiVerifyStatus = zhongtaiVerifyStatus;
    }

    public String getZhongtaiVerifyStatus() {
        return zhongtaiVerifyStatus;
    }

    public void setBankStatus(String bankStatus) {
        this.bankStatus = bankStatus;
    }

    public String getBankStatus() {
        return bankStatus;
    }

    public void setZhongtaiApplyTime(Date zhongtaiApplyTime) {
        this.zhongtaiApplyTime = zhongtaiApplyTime;
    }

    /**
     * Returns the stored Date itself, so copy it with new Date(getTime()) before changing it if
     * the entity must stay as it is.
     */
    public Date getZhongtaiApplyTime() {
        return zhongtaiApplyTime;
    }

    public void setBankApplyTime(Date bankApplyTime) {
        this.bankApplyTime = bankApplyTime;
    }

    public Date getBankApplyTime() {
        return bankApplyTime;
    }

    public void setTradePayType(String tradePayType) {
        this.tradePayType = tradePayType;
    }

    public String getTradePayType() {
        return tradePayType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setChildOrderNo(String childOrderNo) {
        this.childOrderNo = childOrderNo;
    }

    public String getChildOrderNo() {
        return childOrderNo;
    }

    public void setVerifyOrderStatus(String verifyOrderStatus) {
        this.verifyOrderStatus = verifyOrderStatus;
    }

    public String getVerifyOrderStatus() {
        return verifyOrderStatus;
    }

    public void setOrderMount(BigDecimal orderMount) {
        this.orderMount = orderMount;
    }

    public BigDecimal getOrderMount() {
        return orderMount;
    }

    public String getDealTradeNo() {
        return dealTradeNo;
    }

    public void setDealTradeNo(String dealTradeNo) {
        this.dealTradeNo = dealTradeNo;
    }

    public String getFormerOrderNo() {
        return formerOrderNo;
    }

    public void setFormerOrderNo(String formerOrderNo) {
        this.formerOrderNo = formerOrderNo;
    }
}
