/*
 * Maps rows of tr_control_gift_grant_record, one record per grant of an advance amount to a
 * customer under a rule. Each record holds times for the advance, the grant and the return, plus
 * the ids of the scheduled grant and return tasks. An entity is built either empty through the
 * no-argument constructor and setters, or in one step through the fourteen-argument constructor,
 * which leaves both scheduler ids unset. Accessors only read and write fields, and the coded
 * values named in the field comments are not checked anywhere in the class.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * (TrControlGiftGrantRecord)EO
 */
@Table(name = "tr_control_gift_grant_record")
public class TrControlGiftGrantRecordEo extends CubeBaseEo {

    //预出单号
    @Column(name="grant_no")
    private String grantNo;
    //商品预出时间
    @Column(name="advance_time")
    private Date advanceTime;
    //规则id
    @Column(name="rule_id")
    private Long ruleId;
    //规则名称
    @Column(name="rule_name")
    private String ruleName;
    //商品预出金额
    @Column(name="advance_amount")
    private BigDecimal advanceAmount;
    //1-剩余预出金额；2-冻结预出金额；3-已使用预出金额；4-可用预出金额
    @Column(name="amount_type")
    private Integer amountType;
    //发放时间
    @Column(name="grant_time")
    private Date grantTime;
    //是否归还0-否1-是
    @Column(name="is_return")
    private Integer isReturn;
    //归还时间
    @Column(name="return_time")
    private Date returnTime;
    //状态：1-未发放；2-已发放；3-已归还
    @Column(name="status")
    private Integer status;
    //客户编码
    @Column(name="customer_code")
    private String customerCode;
    //客户名称
    @Column(name="customer_name")
    private String customerName;
    //发放种类：1-主动；2-被动
    @Column(name="grant_type")
    private Integer grantType;
    //发放任务id
    @Column(name="scheduler_grant_id")
    private Long schedulerGrantId;
    //归还任务id
    @Column(name="scheduler_back_id")
    private Long schedulerBackId;

    /**
     * Set by the full constructor as its last argument, right after grantType.
     */
    @Column(name = "org_id")
    private Long orgId;

    public String getGrantNo() {
        return grantNo;
    }

    public void setGrantNo(String grantNo) {
        this.grantNo = grantNo;
    }

    public Date getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(Date advanceTime) {
        this.advanceTime = advanceTime;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    /**
     * Stored as given, with its scale and sign not normalised here; which balance it counts toward
     * is recorded separately in amountType.
     */
    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Date getGrantTime() {
        return grantTime;
    }

    public void setGrantTime(Date grantTime) {
        this.grantTime = grantTime;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public Date getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts any Integer. Keeping status, isReturn and returnTime consistent with each other is
     * up to the caller, since no accessor touches more than one field.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getGrantType() {
        return grantType;
    }

    public void setGrantType(Integer grantType) {
        this.grantType = grantType;
    }

    public Long getSchedulerGrantId() {
        return schedulerGrantId;
    }

    /**
     * Neither scheduler id is a constructor argument, so these setters are the only way either
     * gets a value; a record built by the full constructor has both null.
     */
    public void setSchedulerGrantId(Long schedulerGrantId) {
        this.schedulerGrantId = schedulerGrantId;
    }

    public Long getSchedulerBackId() {
        return schedulerBackId;
    }

    public void setSchedulerBackId(Long schedulerBackId) {
        this.schedulerBackId = schedulerBackId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Declaring the full constructor removes Java's implicit no-argument one, so this restores it
     * for code that creates an empty entity and fills it through setters.
     */
    public TrControlGiftGrantRecordEo() {
    }

    /**
     * Arguments are assigned in declared order. Several neighbours share a type (amountType,
     * isReturn and status are all Integer; grantTime and returnTime are both Date), so swapping
     * them still compiles and silently stores values in the wrong columns.
     */
    public TrControlGiftGrantRecordEo(String grantNo, Date advanceTime, Long ruleId, String ruleName, BigDecimal advanceAmount
            , Integer amountType, Date grantTime, Integer isReturn, Date returnTime, Integer status, String customerCode, String customerName, Integer grantType, Long orgId) {
        this.grantNo = grantNo;
        this.advanceTime = advanceTime;
        this.ruleId = ruleId;
        this.ruleName = ruleName;
        this.advanceAmount = advanceAmount;
        this.amountType = amountType;
        this.grantTime = grantTime;
        this.isReturn = isReturn;
        this.returnTime = returnTime;
        this.status = status;
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.grantType = grantType;
        this.orgId = orgId;
    }
}
