/*
 * Describes one row of an Excel export of quota advances. It holds the advance number and time,
 * the linked quota rule id, the advanced amount and quota type, and when the quota was granted. It
 * also holds whether and when the quota must be returned, the status, and the customer. Every
 * field carries @Excel, so easypoi writes all eleven as columns under the header text given, with
 * the three dates formatted as yyyy-MM-dd HH:mm:ss. Values pass through the accessors unchanged.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Unlike the quota export rows, this class exports the rule id as its own column, so the numeric
 * id appears in the sheet.
 */
public class GiftGrantRecordExportVo extends RequestDto {

    /**
     * 预支单号
     */
    @Excel(name = "*预支单号")
    private String grantNo;

    /**
     * 预支时间
     */
    @Excel(name = "*预支时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date advanceTime;

    /**
     * 关联赠品额度规则id
     */
    @Excel(name = "*关联赠品额度规则id")
    private Long ruleId;

    /**
     * 预支额度
     */
    @Excel(name = "*预支额度")
    private BigDecimal advanceAmount;

    /**
     * 额度类型
     */
    @Excel(name = "*额度类型")
    private String amountType;

    /**
     * 额度发放时间
     */
    @Excel(name = "*额度发放时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date grantTime;

    /**
     * 是否需要归还
     */
    @Excel(name = "*是否需要归还")
    private String isReturn;

    /**
     * 归还时间
     */
    @Excel(name = "*归还时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date returnTime;

    /**
     * 状态
     */
    @Excel(name = "*状态")
    private String status;

    /**
     * 客户编号
     */
    @Excel(name = "*客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @Excel(name = "*客户名称")
    private String customerName;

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

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public Date getGrantTime() {
        return grantTime;
    }

    public void setGrantTime(Date grantTime) {
        this.grantTime = grantTime;
    }

    /**
     * isReturn is text, not a flag, so the exported cell shows exactly the string the caller set.
     */
    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    /**
     * A null return time passes straight through the getter, and nothing here fills in a default
     * time.
     */
    public Date getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * customerCode and customerName are set independently; nothing here checks that the name
     * belongs to the code.
     */
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
