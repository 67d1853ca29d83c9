/*
 * Maps one row of the cr_account_bill table onto a bean that extends CubeBaseEo, with each private
 * field tied to its column by a JPA @Column annotation. The class holds no logic: every setter
 * stores its argument as given and every getter returns the stored value. Amounts, dates and
 * status codes are therefore only as consistent as the code that fills them.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>账单表</p>
 *
 */
@Table(name = "cr_account_bill")
public class AccountBillEo extends CubeBaseEo{

    /** 账单号 */
    @Column(name = "bill_no")
    private String billNo;

    /** 账单日期 */
    @Column(name = "statement_date")
    private Date statementDate;

    /** 账单金额 */
    @Column(name = "bill_amount")
    private BigDecimal billAmount;

     /** 客户 */
    @Column(name = "customer_name")
    private String customerName;

    /** 客户编码 */
    @Column(name = "customer_code")
    private String customerCode;

    /** 客户id */
    @Column(name = "customer_id")
    private String customerId;

    /** 还款模式 */
    @Column(name = "model_type")
    private Integer modelType;

    /** 账单状态 */
    @Column(name = "status")
    private Integer status;

    /** 还款人 */
    @Column(name = "pay_back_person")
    private String payBackPerson;

    /** 还款日期 */
    @Column(name = "pay_back_time")
    private Date payBackTime;

    /** 操作时间 */
    @Column(name = "operate_time")
    private Date operateTime;

    /** 账单最晚还款日 */
    @Column(name = "last_pay_back_time")
    private Date lastPayBackTime;

    /** 已还款金额 */
    @Column(name = "already_repaid_amount")
    private BigDecimal alreadyRepaidAmount;

    /** 未还款金额 */
    @Column(name = "not_yet_amount")
    private BigDecimal notYetAmount;

    /** 机构id */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * The bill number is stored as given; nothing here checks its format, emptiness or uniqueness.
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return billNo;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to that Date object
     * also change this entity's value; the other Date fields in this class behave the same way.
     */
    public void setStatementDate(Date statementDate) {
        this.statementDate = statementDate;
    }

    public Date getStatementDate() {
        return statementDate;
    }

    /**
     * Amounts are BigDecimal, whose equals also compares scale: 100.0 and 100.00 are not equal by
     * equals, but compareTo returns 0 for them, so compare bill amounts with compareTo.
     */
    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * customerId is a String here, while the other credit entities and the gift balance entities
     * hold their customer id as a Long, so matching across them needs a conversion.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * modelType and status are boxed Integer codes, and their values are not checked here; an
     * unset value is null, and unboxing it into an int throws NullPointerException.
     */
    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setPayBackPerson(String payBackPerson) {
        this.payBackPerson = payBackPerson;
    }

    public String getPayBackPerson() {
        return payBackPerson;
    }

    public void setPayBackTime(Date payBackTime) {
        this.payBackTime = payBackTime;
    }

    public Date getPayBackTime() {
        return payBackTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setLastPayBackTime(Date lastPayBackTime) {
        this.lastPayBackTime = lastPayBackTime;
    }

    public Date getLastPayBackTime() {
        return lastPayBackTime;
    }

    public void setAlreadyRepaidAmount(BigDecimal alreadyRepaidAmount) {
        this.alreadyRepaidAmount = alreadyRepaidAmount;
    }

    public BigDecimal getAlreadyRepaidAmount() {
        return alreadyRepaidAmount;
    }

    /**
     * notYetAmount is a column of its own and is not computed from billAmount and
     * alreadyRepaidAmount. A bill of 500 with 200 repaid shows 300 here only if the caller sets
     * 300.
     */
    public void setNotYetAmount(BigDecimal notYetAmount) {
        this.notYetAmount = notYetAmount;
    }

    public BigDecimal getNotYetAmount() {
        return notYetAmount;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }
}
