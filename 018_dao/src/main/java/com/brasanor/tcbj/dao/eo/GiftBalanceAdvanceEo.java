/*
 * Maps the rb_gift_balance_advance table onto a subclass of BaseEo, not the CubeBaseEo used by the
 * credit entities, with one @Column field per column and plain accessors. Each row carries a
 * customer id, an advance number, amount and mode, and times for the advance, its grant and its
 * send-back. Its status and send-back flag are Strings.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>预付赠送余额</p>
 *
 */
@Table(name = "rb_gift_balance_advance")
public class GiftBalanceAdvanceEo extends BaseEo{

    /**
     * The customer is held as a raw Long id; nothing here loads or checks the customer row.
     */
    @Column(name = "customer_id")
    private Long customerId;
    /** 预付时间 */
    @Column(name = "advance_time")
    private Date advanceTime;
    /** 预付编号 */
    @Column(name = "advance_no")
    private String advanceNo;
    /** 预付金额 */
    @Column(name = "advance_amount")
    private BigDecimal advanceAmount;
    /** 预付放款时间 */
    @Column(name = "advance_grant_time")
    private Date advanceGrantTime;
    /** 是否退回 */
    @Column(name = "send_back")
    private String sendBack;
    /** 预付退回时间 */
    @Column(name = "advance_send_back_time")
    private Date advanceSendBackTime;
    /** 状态 */
    @Column(name = "status")
    private String status;
    /** 预付方式 */
    @Column(name = "advance_mode")
    private String advanceMode;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }
    public void setAdvanceTime(Date advanceTime) {
        this.advanceTime = advanceTime;
    }

    public Date getAdvanceTime() {
        return advanceTime;
    }
    public void setAdvanceNo(String advanceNo) {
        this.advanceNo = advanceNo;
    }

    public String getAdvanceNo() {
        return advanceNo;
    }
    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }
    public void setAdvanceGrantTime(Date advanceGrantTime) {
        this.advanceGrantTime = advanceGrantTime;
    }

    public Date getAdvanceGrantTime() {
        return advanceGrantTime;
    }
    /**
     * sendBack is a String rather than a Boolean, so any text or null is accepted.
     * advanceSendBackTime is neither set nor cleared when this field changes, so the two stay in
     * step only through the caller.
     */
    public void setSendBack(String sendBack) {
        this.sendBack = sendBack;
    }

    public String getSendBack() {
        return sendBack;
    }
    public void setAdvanceSendBackTime(Date advanceSendBackTime) {
        this.advanceSendBackTime = advanceSendBackTime;
    }

    public Date getAdvanceSendBackTime() {
        return advanceSendBackTime;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
    public void setAdvanceMode(String advanceMode) {
        this.advanceMode = advanceMode;
    }

    public String getAdvanceMode() {
        return advanceMode;
    }
}
