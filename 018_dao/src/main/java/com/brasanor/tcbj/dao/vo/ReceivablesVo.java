/*
 * Carries one set of receivable figures for a customer id and a day: terminal order total, shipped
 * amount, payment total, rebates recorded, discounts, gift deductions and a balance. Every amount
 * is a BigDecimal that stays null until its setter runs, and the class computes nothing itself.
 */
package com.brasanor.tcbj.dao.vo;

import java.math.BigDecimal;

public class ReceivablesVo {

    //终端订单总金额
    private BigDecimal terminalTotalAmount;

    //订单发货金额
    private BigDecimal deliveryAmount;

    //支付流水总金额
    private BigDecimal payAmount;

    //已计返利
    private BigDecimal totalRebateAmount;

    //优惠金额
    private BigDecimal discountAmount;

    //赠品抵扣金额
    private BigDecimal giftDeductionAmount;

    //余额
    private BigDecimal balance;

    //日期
    private String day;

    //客户Id
    private Long customerId;

    /**
     * Returns only the stored value; setting the other amounts never updates it, so whoever fills
     * this object must set the balance separately.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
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

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getTotalRebateAmount() {
        return totalRebateAmount;
    }

    public void setTotalRebateAmount(BigDecimal totalRebateAmount) {
        this.totalRebateAmount = totalRebateAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getGiftDeductionAmount() {
        return giftDeductionAmount;
    }

    public void setGiftDeductionAmount(BigDecimal giftDeductionAmount) {
        this.giftDeductionAmount = giftDeductionAmount;
    }

    /**
     * The day is a plain String that is never parsed, so its format depends entirely on whoever
     * sets it.
     */
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public BigDecimal getTerminalTotalAmount() {
        return terminalTotalAmount;
    }

    public void setTerminalTotalAmount(BigDecimal terminalTotalAmount) {
        this.terminalTotalAmount = terminalTotalAmount;
    }

    /**
     * This id is a Long, while OrderCountAmountVo keeps its customer id as a String, so matching
     * the two needs a conversion.
     */
    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
