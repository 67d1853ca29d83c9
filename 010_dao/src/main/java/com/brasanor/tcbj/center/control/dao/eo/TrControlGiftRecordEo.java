/*
 * Maps one row of tr_control_gift_record, a ledger entry for a customer's gift quota. Each row
 * records one trade under a rule and an organization: its number, time and type, the amount moved,
 * whether it was income or expense, and the remaining amount stored with it. The importId column
 * holds the id of an import file record.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 赠品额度交易流水
 */
@Table(name = "tr_control_gift_record")
public class TrControlGiftRecordEo extends CubeBaseEo {

    //客户编号
    @Column(name = "customer_code")
    private String customerCode;

    //客户名称
    @Column(name = "customer_name")
    private String customerName;

    //交易单号
    @Column(name = "trade_no")
    private String tradeNo;

    //交易时间
    @Column(name = "trade_time")
    private Date tradeTime;

    //关联赠品额度规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //额度类型；0：数量；1：金额
    @Column(name = "amount_type")
    private Integer amountType;

    //交易类型
    @Column(name = "trade_type")
    private Integer tradeType;

    //交易额度
    @Column(name = "trade_amount")
    private BigDecimal tradeAmount;

    //收支类型；0：支出；1：收入
    @Column(name = "income_type")
    private Integer incomeType;

    //剩余额度
    @Column(name = "remain_amount")
    private BigDecimal remainAmount;

    //业务单号
    @Column(name = "business_no")
    private String businessNo;

    //导入记录id
    @Column(name = "import_id")
    private Long importId;

    //组织id
    @Column(name = "org_id")
    private Long orgId;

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

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Date is mutable and is returned without copying, so changing the returned object changes
     * this entity.
     */
    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * The same BigDecimal columns, tradeAmount and remainAmount, hold units or money depending on
     * this code, so readers must check amountType before interpreting them.
     */
    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * The direction of the entry is carried in its own column, incomeType, alongside this amount.
     */
    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public Integer getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(Integer incomeType) {
        this.incomeType = incomeType;
    }

    /**
     * remainAmount is stored with each entry rather than computed here, so nothing in this class
     * keeps it consistent with tradeAmount; whoever writes the row must set both.
     */
    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Long getImportId() {
        return importId;
    }

    public void setImportId(Long importId) {
        this.importId = importId;
    }

    /**
     * orgId scopes the entry to an organization, like the orgId on the gift config and import
     * tables.
     */
    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
