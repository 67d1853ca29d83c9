/*
 * Maps one row of tr_control_gift_freeze_record, an amount of a customer's gift quota held against
 * a business number under a rule and an organization. Each row carries a freeze time, an unfreeze
 * time and a status in the same record, together with amount and freeze type codes. The customer
 * is identified by code and name only; there is no customer id column.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 赠品额度冻结记录
 */
@Table(name = "tr_control_gift_freeze_record")
public class TrControlGiftFreezeRecordEo extends CubeBaseEo {

    //客户编号
    @Column(name = "customer_code")
    private String customerCode;

    //客户名称
    @Column(name = "customer_name")
    private String customerName;

    //冻结时间
    @Column(name = "freeze_time")
    private Date freezeTime;

    //冻结额度
    @Column(name = "freeze_amount")
    private BigDecimal freezeAmount;

    //关联赠品额度规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //冻结原因
    @Column(name = "freeze_reason")
    private String freezeReason;

    //业务单号
    @Column(name = "business_no")
    private String businessNo;

    //组织id
    @Column(name = "org_id")
    private Long orgId;

    //额度类型
    @Column(name = "amount_type")
    private Integer amountType;

    //冻结类型
    @Column(name = "freeze_type")
    private Integer freezeType;

    //解冻时间
    @Column(name = "unfreeze_time")
    private Date unfreezeTime;

    //状态
    @Column(name = "status")
    private Integer status;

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

    /**
     * java.util.Date is mutable and is returned as held, so a caller that changes the returned
     * object also changes this entity's value.
     */
    public Date getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(Date freezeTime) {
        this.freezeTime = freezeTime;
    }

    /**
     * BigDecimal amount: compare it with compareTo rather than equals, which treats 5.0 and 5.00
     * as different.
     */
    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getFreezeReason() {
        return freezeReason;
    }

    public void setFreezeReason(String freezeReason) {
        this.freezeReason = freezeReason;
    }

    /**
     * businessNo is a free string; nothing in this class ties it to a unique record.
     */
    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * amountType, freezeType and status are boxed Integers whose codes are not defined here; each
     * may be null when unset.
     */
    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Integer getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(Integer freezeType) {
        this.freezeType = freezeType;
    }

    /**
     * unfreezeTime is a separate nullable column, so an entity built without setting it keeps
     * null.
     */
    public Date getUnfreezeTime() {
        return unfreezeTime;
    }

    public void setUnfreezeTime(Date unfreezeTime) {
        this.unfreezeTime = unfreezeTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
