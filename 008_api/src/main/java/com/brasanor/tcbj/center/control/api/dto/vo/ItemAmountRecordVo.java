/*
 * Carries one order-quota ledger entry as a row of an EasyPOI Excel export, one column per @Excel
 * field, filled through the setters. Trade type and income/expense type are Strings that hold
 * display text, so codes must be translated before the row is filled. Unlike the gift export,
 * tradeTime stays a Date and the annotation formats it, while the quota month is passed in as
 * ready-made text.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.brasanor.dto.RequestDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Excel export row of one order-quota ledger entry; the type columns hold display text.
 */
public class ItemAmountRecordVo extends RequestDto {

    @Excel(name = "*客户编号")
    private String customerCode;

    @Excel(name = "*客户名称")
    private String customerName;

    /**
     * The header marks this as the quota's year and month. Since the field is a String, the
     * builder of the row chooses its format.
     */
    @Excel(name = "*额度年月")
    private String amountTime;

    /**
     * EasyPOI writes the Date with this pattern, so an afternoon time of five past three comes out
     * with 15:05:00 after the date. Changing the pattern changes every exported sheet.
     */
    @Excel(name = "*交易时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date tradeTime;

    @Excel(name = "*交易类型")
    private String tradeType;

    @Excel(name = "*交易额度")
    private BigDecimal tradeAmount;

    /**
     * operationType fills the same 收支类型 column that GiftRecordExportVo names incomeType, so the
     * two sheets share the header while their field names differ.
     */
    @Excel(name = "*收支类型")
    private String operationType;

    @Excel(name = "*剩余额度")
    private BigDecimal remainAmount;

    @Excel(name = "*业务单号")
    private String businessId;

    /**
     * tradeNo is the last column, separate from businessId, so a row carries both the ledger's own
     * serial number and the business number it belongs to.
     */
    @Excel(name = "*交易流水号")
    private String tradeNo;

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

    public String getAmountTime() {
        return amountTime;
    }

    public void setAmountTime(String amountTime) {
        this.amountTime = amountTime;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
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

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
