/*
 * Holds one rule record's move-goods amounts, namely a full-change flag, this month's settled and
 * newly added amounts, and the used and remaining amounts, plus an update time. It only exposes
 * plain getters and setters, with no checks or calculations linking the fields.
 */
package com.brasanor.tcbj.center.control.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A new instance reports false for the full-change flag, zero for every amount and its
 * construction moment as update time. Callers reading it before any setter therefore see those
 * values rather than null, unless a setter later stores null.
 */
public class ChangeAmountRuleVo {

    /**
     * 主键id
     */
    private Long id;

    /**
     * 是否是全量修改挪货
     */
    private boolean changeAllAmount = false;

    /**
     * 本月结算挪货金额
     */
    private BigDecimal changeMonthSettleAmount = BigDecimal.ZERO;

    /**
     * 本月新增挪货金额
     */
    private BigDecimal changeMonthAmount = BigDecimal.ZERO;

    /**
     * 已实际使用挪货金额
     */
    private BigDecimal changeUsedAmount = BigDecimal.ZERO;

    /**
     * 剩余挪货金额
     */
    private BigDecimal changeSurplusAmount = BigDecimal.ZERO;

    /**
     * 更新时间
     */
    private Date updateTime = new Date();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isChangeAllAmount() {
        return changeAllAmount;
    }

    public void setChangeAllAmount(boolean changeAllAmount) {
        this.changeAllAmount = changeAllAmount;
    }

    public BigDecimal getChangeMonthSettleAmount() {
        return changeMonthSettleAmount;
    }

    public void setChangeMonthSettleAmount(BigDecimal changeMonthSettleAmount) {
        this.changeMonthSettleAmount = changeMonthSettleAmount;
    }

    public BigDecimal getChangeMonthAmount() {
        return changeMonthAmount;
    }

    public void setChangeMonthAmount(BigDecimal changeMonthAmount) {
        this.changeMonthAmount = changeMonthAmount;
    }

    public BigDecimal getChangeUsedAmount() {
        return changeUsedAmount;
    }

    public void setChangeUsedAmount(BigDecimal changeUsedAmount) {
        this.changeUsedAmount = changeUsedAmount;
    }

    public BigDecimal getChangeSurplusAmount() {
        return changeSurplusAmount;
    }

    public void setChangeSurplusAmount(BigDecimal changeSurplusAmount) {
        this.changeSurplusAmount = changeSurplusAmount;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * The amount setters never touch updateTime, so it keeps the construction time until this
     * setter is called.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
