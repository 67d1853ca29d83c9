/*
 * Maps rows of tr_control_gift_result, holding per customer and rule four advance-amount balances
 * (remaining, frozen, used, usable) with a validity window, a sync status and an organisation.
 * Three constructors cover an empty entity, one carrying only the four balances, and a full one;
 * all accessors are plain field reads and writes. The balances are stored independently, so
 * nothing here recomputes the usable amount from the others or checks that they add up.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * (TrControlGiftResult)EO
 */
@Table(name = "tr_control_gift_result")
public class TrControlGiftResultEo extends CubeBaseEo {


    //客户编码
    @Column(name = "customer_code")
    private String customerCode;

    //客户名称
    @Column(name = "customer_name")
    private String customerName;

    //剩余预出金额
    @Column(name = "remain_amount")
    private BigDecimal remainAmount;

    //冻结预出金额
    @Column(name = "freeze_amount")
    private BigDecimal freezeAmount;

    //已使用预出金额
    @Column(name = "used_amount")
    private BigDecimal usedAmount;

    //商品可用预出金额
    @Column(name = "usable_amount")
    private BigDecimal usableAmount;

    //规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //1-剩余预出金额；2-冻结预出金额；3-已使用预出金额；4-可用预出金额
    @Column(name = "amount_type")
    private Integer amountType;

    //生效时间
    @Column(name = "valid_time")
    private Date validTime;

    //失效时间
    @Column(name = "lose_time")
    private Date loseTime;

    //状态：1-已同步；2-未同步
    @Column(name = "status")
    private Integer status;

    /**
     * Set only by the full constructor or setOrgId; the balances-only constructor leaves it null.
     */
    @Column(name = "org_id")
    private Long orgId;


    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }


    public String getCustomerCode() {
        return customerCode;
    }


    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public String getCustomerName() {
        return customerName;
    }


    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }


    public BigDecimal getRemainAmount() {
        return remainAmount;
    }


    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }


    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }


    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }


    public BigDecimal getUsedAmount() {
        return usedAmount;
    }


    /**
     * Stored as given and not derived from remainAmount, freezeAmount or usedAmount, so a caller
     * that changes one balance must update the others itself.
     */
    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }


    public BigDecimal getUsableAmount() {
        return usableAmount;
    }


    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }


    public Long getRuleId() {
        return ruleId;
    }


    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }


    public Integer getAmountType() {
        return amountType;
    }


    public Date getValidTime() {
        return validTime;
    }


    /**
     * Keeps the caller's Date object rather than a copy, as setLoseTime does, so later changes to
     * that Date also move this entity's window.
     */
    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }


    public Date getLoseTime() {
        return loseTime;
    }


    public void setLoseTime(Date loseTime) {
        this.loseTime = loseTime;
    }


    public void setStatus(Integer status) {
        this.status = status;
    }


    public Integer getStatus() {
        return status;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Restores the no-argument constructor that Java drops once other constructors are declared,
     * for code that fills the entity through setters.
     */
    public TrControlGiftResultEo() {
    }

    /**
     * Fills only the four balances and leaves customer, rule, type, times, status and orgId null.
     * All four parameters are BigDecimal, so passing them out of order still compiles and silently
     * swaps the amounts; callers must follow exactly the order remain, freeze, used, usable.
     */
    public TrControlGiftResultEo(BigDecimal remainAmount, BigDecimal freezeAmount, BigDecimal usedAmount, BigDecimal usableAmount) {
        this.remainAmount = remainAmount;
        this.freezeAmount = freezeAmount;
        this.usedAmount = usedAmount;
        this.usableAmount = usableAmount;
    }

    /**
     * Sets every declared field in parameter order; the balance arguments follow the same remain,
     * freeze, used, usable order as the shorter constructor.
     */
    public TrControlGiftResultEo(String customerCode, String customerName, BigDecimal remainAmount, BigDecimal freezeAmount, BigDecimal usedAmount, BigDecimal usableAmount
            , Long ruleId, Integer amountType, Date validTime, Date loseTime, Integer status, Long orgId) {
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.remainAmount = remainAmount;
        this.freezeAmount = freezeAmount;
        this.usedAmount = usedAmount;
        this.usableAmount = usableAmount;
        this.ruleId = ruleId;
        this.amountType = amountType;
        this.validTime = validTime;
        this.loseTime = loseTime;
        this.status = status;
        this.orgId = orgId;
    }
}
