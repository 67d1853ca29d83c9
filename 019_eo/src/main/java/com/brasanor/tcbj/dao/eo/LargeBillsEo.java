/*
 * Maps an rp_large_bills row: an organisation, a customer held as id, code and name, a month as
 * text, and six terminal amounts. Fields are bound by @Column and exposed through plain getters
 * and setters that store whatever they are given. Callers fill a row field by field, and nothing
 * here keeps the amounts consistent with each other.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="rp_large_bills")
public class LargeBillsEo extends BaseEo {

    @Column(name = "org_info_id")
    private Long orgInfoId;
    /**
     * The customer name and code sit beside the id as their own columns, so setting a new id does
     * not refresh them.
     */
    @Column(name = "customer_id")
    private Long customerId;
    @Column(name = "customer_name")
    private String customerName;
    @Column(name = "customer_code")
    private String customerCode;
    /**
     * The month is kept as a String, so its format is whatever the writer stored. Ordering or
     * range queries on it compare text, not dates.
     */
    @Column(name = "month")
    private String month;
    /**
     * The total and the five quota amounts are independent columns. Nothing here sums the quotas
     * into terminalTotalAmount, so a writer who changes one part must also update the total if the
     * two are meant to agree.
     */
    @Column(name = "terminal_total_amount")
    private BigDecimal terminalTotalAmount;
    @Column(name = "terminal_credit_quota")
    private BigDecimal terminalCreditQuota;
    @Column(name = "terminal_gift_quota")
    private BigDecimal terminalGiftQuota;
    @Column(name = "terminal_returns_quota")
    private BigDecimal terminalReturnsQuota;
    @Column(name = "terminal_rebates_quota")
    private BigDecimal terminalRebatesQuota;
    @Column(name = "terminal_offline_quota")
    private BigDecimal terminalOfflineQuota;

    public Long getOrgInfoId() {
        return orgInfoId;
    }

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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public BigDecimal getTerminalTotalAmount() {
        return terminalTotalAmount;
    }

    public void setTerminalTotalAmount(BigDecimal terminalTotalAmount) {
        this.terminalTotalAmount = terminalTotalAmount;
    }

    public BigDecimal getTerminalCreditQuota() {
        return terminalCreditQuota;
    }

    public void setTerminalCreditQuota(BigDecimal terminalCreditQuota) {
        this.terminalCreditQuota = terminalCreditQuota;
    }

    public BigDecimal getTerminalGiftQuota() {
        return terminalGiftQuota;
    }

    public void setTerminalGiftQuota(BigDecimal terminalGiftQuota) {
        this.terminalGiftQuota = terminalGiftQuota;
    }

    public BigDecimal getTerminalReturnsQuota() {
        return terminalReturnsQuota;
    }

    public void setTerminalReturnsQuota(BigDecimal terminalReturnsQuota) {
        this.terminalReturnsQuota = terminalReturnsQuota;
    }

    public BigDecimal getTerminalRebatesQuota() {
        return terminalRebatesQuota;
    }

    public void setTerminalRebatesQuota(BigDecimal terminalRebatesQuota) {
        this.terminalRebatesQuota = terminalRebatesQuota;
    }

    public BigDecimal getTerminalOfflineQuota() {
        return terminalOfflineQuota;
    }

    public void setTerminalOfflineQuota(BigDecimal terminalOfflineQuota) {
        this.terminalOfflineQuota = terminalOfflineQuota;
    }
}
