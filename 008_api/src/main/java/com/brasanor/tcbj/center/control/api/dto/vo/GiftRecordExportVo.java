/*
 * Carries one gift-quota ledger entry as a row of an EasyPOI Excel sheet: each @Excel field
 * becomes a column headed by its name, and the exporter fills the row through the setters. The
 * type columns (amountType, tradeType, incomeType) are plain Strings, so whoever builds the row
 * must turn the stored codes into text first. GiftControlApiTest reads tradeType back from
 * exportGiftRecord and expects a distinct text for each of changeWay 10, 8 and 9.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.brasanor.dto.RequestDto;

import java.math.BigDecimal;

/**
 * Excel export row of one gift-quota ledger entry; the type columns hold display text.
 */
public class GiftRecordExportVo extends RequestDto {

    @Excel(name = "*客户编号")
    private String customerCode;

    @Excel(name = "*客户名称")
    private String customerName;

    @Excel(name = "*交易单号")
    private String tradeNo;

    /**
     * Unlike ItemAmountRecordVo, tradeTime is text, so the code that builds the row picks its
     * format before setting it; the annotation applies no date pattern.
     */
    @Excel(name = "*交易时间")
    private String tradeTime;

    /**
     * ruleId is the only numeric id column. It ties the entry to the gift rule whose account
     * changed, which is also the key exportGiftRecord is called with in the test.
     */
    @Excel(name = "*关联赠品额度规则id")
    private Long ruleId;

    @Excel(name = "*额度类型")
    private String amountType;

    @Excel(name = "*交易类型")
    private String tradeType;

    /**
     * tradeAmount and remainAmount stay BigDecimal, so the sheet shows the exact decimal values
     * rather than rounded doubles.
     */
    @Excel(name = "*交易额度")
    private BigDecimal tradeAmount;

    @Excel(name = "*收支类型")
    private String incomeType;

    @Excel(name = "*剩余额度")
    private BigDecimal remainAmount;

    /**
     * businessNo holds the order or business number of the change. The export test keys the rows
     * by it, so it must be unique per exported entry there.
     */
    @Excel(name = "*业务单号")
    private String businessNo;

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

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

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
}
