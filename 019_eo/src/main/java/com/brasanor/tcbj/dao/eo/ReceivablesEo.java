/*
 * Holds one row of the rp_receivables summary table. Each row carries amounts for one customer
 * (id, name and code) under one organization id, keyed by a day held as a String. Every amount is
 * a BigDecimal column mapped through javax.persistence annotations. The class only stores and
 * returns these values: no getter derives anything, and no setter recomputes balance, outstanding
 * amount or remaining discount from the other amounts. All fields are object types, so any column
 * never set reads back as null rather than zero, and code that sums amounts has to handle that.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 应收款汇总表
 *
 */
@Table(name = "rp_receivables")
public class ReceivablesEo extends BaseEo {

    /**
     * 组织代码
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 年月日
     */
    @Column(name = "day")
    private String day;

    /**
     * 终端总额
     */
    @Column(name = "terminal_total_amount")
    private BigDecimal terminalTotalAmount;

    /**
     * 发货总额
     */
    @Column(name = "delivery_amount")
    private BigDecimal deliveryAmount;

    /**
     * 回款总额
     */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /**
     * 折扣总额
     */
    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    /**
     * 应返总额
     */
    @Column(name = "total_rebate_amount")
    private BigDecimal totalRebateAmount;

    /**
     * 赠品凭证扣款
     */
    @Column(name = "gift_deduction_amount")
    private BigDecimal giftDeductionAmount;

    /**
     * 余额
     */
    @Column(name = "balance")
    private BigDecimal balance;

    /**
     * 已记账折扣
     */
    @Column(name = "recorded_discount")
    private BigDecimal recordedDiscount;

    /**
     * 剩余折扣
     */
    @Column(name = "remaining_discount")
    private BigDecimal remainingDiscount;

    /**
     * 未审核订单总额
     */
    @Column(name = "unreviewed_order_amount")
    private BigDecimal unreviewedOrderAmount;

    /**
     * 待发货总额
     */
    @Column(name = "wait_deliver_amount")
    private BigDecimal waitDeliverAmount;

    /**
     * 未清总额
     */
    @Column(name = "outstanding_amount")
    private BigDecimal outstandingAmount;


    /**
     * Returns whatever BaseEo.newInstance builds for ReceivablesEo.class, typed as ReceivablesEo
     * so callers need no cast.
     */
    public static ReceivablesEo newInstance() {
        return BaseEo.newInstance(ReceivablesEo.class);
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    /**
     * The organization id is a nullable Long, and a null passed here is stored as is.
     */
    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getDay() {
        return day;
    }

    /**
     * Stores the day text unchanged; nothing here parses or checks its format, so comparing or
     * sorting rows by day depends on every writer using one layout.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public BigDecimal getTerminalTotalAmount() {
        return terminalTotalAmount;
    }

    public void setTerminalTotalAmount(BigDecimal terminalTotalAmount) {
        this.terminalTotalAmount = terminalTotalAmount;
    }

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * Only this field changes; balance and outstanding amount keep their old values until they are
     * set separately, so updating a payment alone can leave the row's figures out of step.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getTotalRebateAmount() {
        return totalRebateAmount;
    }

    public void setTotalRebateAmount(BigDecimal totalRebateAmount) {
        this.totalRebateAmount = totalRebateAmount;
    }

    public BigDecimal getGiftDeductionAmount() {
        return giftDeductionAmount;
    }

    public void setGiftDeductionAmount(BigDecimal giftDeductionAmount) {
        this.giftDeductionAmount = giftDeductionAmount;
    }

    /**
     * Returned exactly as stored, scale included: a balance written as 1.0 and another written as
     * 1.00 are unequal under BigDecimal.equals but equal under compareTo, so compare amounts with
     * compareTo.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getRecordedDiscount() {
        return recordedDiscount;
    }

    public void setRecordedDiscount(BigDecimal recordedDiscount) {
        this.recordedDiscount = recordedDiscount;
    }

    public BigDecimal getRemainingDiscount() {
        return remainingDiscount;
    }

    /**
     * Set independently; the class keeps no link between this value, recordedDiscount and
     * discountAmount.
     */
    public void setRemainingDiscount(BigDecimal remainingDiscount) {
        this.remainingDiscount = remainingDiscount;
    }

    public BigDecimal getUnreviewedOrderAmount() {
        return unreviewedOrderAmount;
    }

    public void setUnreviewedOrderAmount(BigDecimal unreviewedOrderAmount) {
        this.unreviewedOrderAmount = unreviewedOrderAmount;
    }

    public BigDecimal getWaitDeliverAmount() {
        return waitDeliverAmount;
    }

    public void setWaitDeliverAmount(BigDecimal waitDeliverAmount) {
        this.waitDeliverAmount = waitDeliverAmount;
    }

    public BigDecimal getOutstandingAmount() {
        return outstandingAmount;
    }

    /**
     * BigDecimal is immutable, so storing the caller's reference is enough; later arithmetic on
     * that value yields new objects and cannot change this field.
     */
    public void setOutstandingAmount(BigDecimal outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }
}
