/*
 * Describes one row of an Excel export of a customer's quota under a rule. It holds the remaining,
 * frozen, used and usable amounts, the quota type and status as display text, and the validity
 * window as start and end times. easypoi writes each @Excel field as a column headed by its name
 * text. ruleId is carried along but has no @Excel, so it is not written to the sheet. All
 * accessors are plain with no conversion, so the type and status must already be readable labels
 * when they are set.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * easypoi formats the two Date columns with the yyyy-MM-dd HH:mm:ss pattern given in their
 * annotations, so the time of day, down to seconds, shows in each cell.
 */
public class GiftAmountResultExportVo extends RequestDto {

    /**
     * 客户编码
     */
    @Excel(name = "*客户编码")
    private String customerCode;

    /**
     * 客户名称
     */
    @Excel(name = "*客户名称")
    private String customerName;

    /**
     * 剩余额度
     */
    @Excel(name = "*剩余额度")
    private BigDecimal remainAmount;

    /**
     * 冻结额度
     */
    @Excel(name = "*冻结额度")
    private BigDecimal freezeAmount;

    /**
     * 已用额度
     */
    @Excel(name = "*已用额度")
    private BigDecimal usedAmount;

    /**
     * 可用额度
     */
    @Excel(name = "*可用额度")
    private BigDecimal usableAmount;

    /**
     * 赠品额度规则id
     */
    private Long ruleId;

    /**
     * 额度类型
     */
    @Excel(name = "*额度类型")
    private String amountType;

    /**
     * 有效期开始时间
     */
    @Excel(name = "*开始时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date validTime;

    /**
     * 有效期结束时间
     */
    @Excel(name = "*结束时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date loseTime;

    /**
     * 状态
     */
    @Excel(name = "* 状态")
    private String status;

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

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    /**
     * ruleId lets code link the row back to its rule while staying out of the exported columns.
     */
    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Date getValidTime() {
        return validTime;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }

    /**
     * loseTime is the end of the validity window and validTime is its start; nothing here checks
     * that the end falls after the start.
     */
    public Date getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(Date loseTime) {
        this.loseTime = loseTime;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
