/*
 * Maps the rb_gift_balance_freeze table onto a BaseEo subclass, with one @Column field per column
 * and plain accessors. Each row records one freeze for a customer: its time and amount, a type, a
 * business number, a String status, a reason and an unfreeze time.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>冻结余额</p>
 *
 */
@Table(name = "rb_gift_balance_freeze")
public class GiftBalanceFreezeEo extends BaseEo{

    /** 客户 */
    @Column(name = "customer_id")
    private Long customerId;
    /** 冻结时间 */
    @Column(name = "freeze_time")
    private Date freezeTime;
    /** 冻结金额 */
    @Column(name = "freeze_amount")
    private BigDecimal freezeAmount;
    /** 冻结类型 */
    @Column(name = "freeze_type")
    private String freezeType;
    /** 业务单号 */
    @Column(name = "business_no")
    private String businessNo;
    /** 解冻时间 */
    @Column(name = "un_freeze_time")
    private Date unFreezeTime;
    /** 状态 */
    @Column(name = "status")
    private String status;
    /** 理由 */
    @Column(name = "reason")
    private String reason;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }
    public void setFreezeTime(Date freezeTime) {
        this.freezeTime = freezeTime;
    }

    public Date getFreezeTime() {
        return freezeTime;
    }
    /**
     * freezeAmount is stored only; nothing here changes the freezeBalance held by GiftBalanceEo,
     * so the two agree only if the caller updates both.
     */
    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }
    public void setFreezeType(String freezeType) {
        this.freezeType = freezeType;
    }

    public String getFreezeType() {
        return freezeType;
    }
    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }
    /**
     * freezeTime and unFreezeTime keep the caller's Date objects rather than copies, and no order
     * between them is checked; unFreezeTime stays null until it is set.
     */
    public void setUnFreezeTime(Date unFreezeTime) {
        this.unFreezeTime = unFreezeTime;
    }

    public Date getUnFreezeTime() {
        return unFreezeTime;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
