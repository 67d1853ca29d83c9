/*
 * Describes one row of an Excel export that lists a customer's quota as four figures: remaining,
 * frozen, usable and used. Each figure is given both as a quantity and as a money amount. easypoi
 * turns each @Excel field into a column whose header is the annotation's name text, including the
 * leading asterisk. The getters and setters only move values, so the quantity and amount columns
 * are filled independently and nothing here checks that they agree.
 */
package com.brasanor.tcbj.center.control.api.dto.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import java.math.BigDecimal;

public class GiftAmountResultAllExportVo extends RequestDto {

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
     * 剩余额度(数量)
     */
    @Excel(name = "*剩余额度(数量)")
    private BigDecimal remainAmountNum;

    /**
     * 冻结额度(数量)
     */
    @Excel(name = "*冻结额度(数量)")
    private BigDecimal freezeAmountNum;

    /**
     * 可用额度(数量)
     */
    @Excel(name = "*可用额度(数量)")
    private BigDecimal usableAmountNum;

    /**
     * 已用额度(数量)
     */
    @Excel(name = "*已用额度(数量)")
    private BigDecimal usedAmountNum;

    /**
     * 剩余额度(金额)
     */
    @Excel(name = "*剩余额度(金额)")
    private BigDecimal remainAmount;

    /**
     * 冻结额度(金额)
     */
    @Excel(name = "*冻结额度(金额)")
    private BigDecimal freezeAmount;

    /**
     * 可用额度(金额)
     */
    @Excel(name = "*可用额度(金额)")
    private BigDecimal usableAmount;

    /**
     * 已用额度(金额)
     */
    @Excel(name = "*已用额度(金额)")
    private BigDecimal usedAmount;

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
     * The Num getters return quantities and the others return money amounts; both are BigDecimal,
     * so mixing them up still compiles.
     */
    public BigDecimal getRemainAmountNum() {
        return remainAmountNum;
    }

    public void setRemainAmountNum(BigDecimal remainAmountNum) {
        this.remainAmountNum = remainAmountNum;
    }

    public BigDecimal getFreezeAmountNum() {
        return freezeAmountNum;
    }

    public void setFreezeAmountNum(BigDecimal freezeAmountNum) {
        this.freezeAmountNum = freezeAmountNum;
    }

    public BigDecimal getUsableAmountNum() {
        return usableAmountNum;
    }

    public void setUsableAmountNum(BigDecimal usableAmountNum) {
        this.usableAmountNum = usableAmountNum;
    }

    public BigDecimal getUsedAmountNum() {
        return usedAmountNum;
    }

    public void setUsedAmountNum(BigDecimal usedAmountNum) {
        this.usedAmountNum = usedAmountNum;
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

    /**
     * The usable amount is stored as given and is not computed from remaining minus frozen, so the
     * exported figure is whatever the caller set.
     */
    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }
}
