/*
 * Carries one row of account balance-change data together with two time bounds, changeTimeStart
 * and changeTimeEnd, so the same object can serve both as a record and as a query filter. It is a
 * plain mutable bean with hand-written getters and setters. Every setter stores its argument as
 * given, including null, and every getter returns the stored field unchanged. No method checks,
 * converts or derives a value, so any relation between fields must be kept by the code that fills
 * the object.
 */
package com.brasanor.tcbj.center.settlement.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 资金流水vo
 **/

public class SettlementAccountFlowVo {
    /**
     * Boxed Long, so an object that has not been given an id holds null rather than 0.
     */
    private Long id;
    private String accountFlowNo;
    private String accountFlowType;
    private String accountFlowStatus;
    private String accountNo;
    private String accountName;
    private String accountType;
    /**
     * afterBalance and afterRouteBalance are two separate amounts. Setting one never updates the
     * other, and neither is recomputed from changeBalance.
     */
    private BigDecimal afterBalance;
    private BigDecimal afterRouteBalance;
    private BigDecimal changeBalance;
    /**
     * changeTime is a single instant of the record, while changeTimeStart and changeTimeEnd below
     * are separate fields that hold a range. Setting any one of them never fills the others.
     */
    private Date changeTime;
    /**
     * Stored as Integer, unlike the String-typed type and status fields around it. Comparisons
     * must use equals or unboxing, and unboxing a null value throws NullPointerException.
     */
    private Integer changeType;
    private String changeBalanceType;
    private String linkedTradeNo;
    private String linkedParentTradeNo;
    /**
     * withdramCardId and withdramCardJson are stored independently. Nothing here parses the JSON
     * text or checks that it matches the id.
     */
    private Long withdramCardId;
    private String withdramCardJson;
    private String attachInfo;
    private String remark;
    /**
     * 调整单编号
     */
    private String optTradeNo;

    /**
     * 前置操作单据号，只有撤销（反按）时填写
     */
    private String formerOptOrderNo;

    /**
     * 作为查询条件 yyyy-MM-dd HH:mm:ss
     */
    private Date changeTimeStart;
    /**
     * 作为查询条件 yyyy-MM-dd HH:mm:ss
     */
    private Date changeTimeEnd;

    public String getFormerOptOrderNo() {
        return formerOptOrderNo;
    }

    public void setFormerOptOrderNo(String formerOptOrderNo) {
        this.formerOptOrderNo = formerOptOrderNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountFlowNo() {
        return accountFlowNo;
    }

    public void setAccountFlowNo(String accountFlowNo) {
        this.accountFlowNo = accountFlowNo;
    }

    public String getAccountFlowType() {
        return accountFlowType;
    }

    public void setAccountFlowType(String accountFlowType) {
        this.accountFlowType = accountFlowType;
    }

    public String getAccountFlowStatus() {
        return accountFlowStatus;
    }

    public void setAccountFlowStatus(String accountFlowStatus) {
        this.accountFlowStatus = accountFlowStatus;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public BigDecimal getAfterBalance() {
        return afterBalance;
    }

    public void setAfterBalance(BigDecimal afterBalance) {
        this.afterBalance = afterBalance;
    }

    public BigDecimal getAfterRouteBalance() {
        return afterRouteBalance;
    }

    public void setAfterRouteBalance(BigDecimal afterRouteBalance) {
        this.afterRouteBalance = afterRouteBalance;
    }

    public BigDecimal getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(BigDecimal changeBalance) {
        this.changeBalance = changeBalance;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * object's changeTime. The same holds for the setter and for changeTimeStart and
     * changeTimeEnd.
     */
    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public String getChangeBalanceType() {
        return changeBalanceType;
    }

    public void setChangeBalanceType(String changeBalanceType) {
        this.changeBalanceType = changeBalanceType;
    }

    public String getLinkedTradeNo() {
        return linkedTradeNo;
    }

    public void setLinkedTradeNo(String linkedTradeNo) {
        this.linkedTradeNo = linkedTradeNo;
    }

    public Long getWithdramCardId() {
        return withdramCardId;
    }

    public void setWithdramCardId(Long withdramCardId) {
        this.withdramCardId = withdramCardId;
    }

    public String getWithdramCardJson() {
        return withdramCardJson;
    }

    public void setWithdramCardJson(String withdramCardJson) {
        this.withdramCardJson = withdramCardJson;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOptTradeNo() {
        return optTradeNo;
    }

    public void setOptTradeNo(String optTradeNo) {
        this.optTradeNo = optTradeNo;
    }

    /**
     * Either bound may be null, and the class does not check that the start comes before the end.
     */
    public Date getChangeTimeStart() {
        return changeTimeStart;
    }

    public void setChangeTimeStart(Date changeTimeStart) {
        this.changeTimeStart = changeTimeStart;
    }

    public Date getChangeTimeEnd() {
        return changeTimeEnd;
    }

    public void setChangeTimeEnd(Date changeTimeEnd) {
        this.changeTimeEnd = changeTimeEnd;
    }

    /**
     * Kept separate from linkedTradeNo, and neither value is derived from the other.
     */
    public String getLinkedParentTradeNo() {
        return linkedParentTradeNo;
    }

    public void setLinkedParentTradeNo(String linkedParentTradeNo) {
        this.linkedParentTradeNo = linkedParentTradeNo;
    }
}
