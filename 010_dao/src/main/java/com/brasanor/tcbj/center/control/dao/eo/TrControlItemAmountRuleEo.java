/*
 * Maps one row of tr_control_item_amount_rule, a customer's amount balance for one sales month. It
 * holds a settlement amount, an allocated monthly amount, and the used, surplus and accumulated
 * amounts as BigDecimal, plus Integer flags for month settlement and status. Each field is set
 * independently through its setter, and nothing here derives one amount from another. The full
 * constructor takes its arguments in an order different from the field order.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_control_item_amount_rule")
public class TrControlItemAmountRuleEo extends CubeBaseEo {


    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 金额库销售月
     */
    @Column(name = "amount_time")
    private Date amountTime;

    /**
     * 月度结算额度
     */
    @Column(name = "month_settle_amount")
    private BigDecimal monthSettleAmount;

    /**
     * 月度分配管控额度
     */
    @Column(name = "month_amount")
    private BigDecimal monthAmount;

    /**
     * 已使用额度
     */
    @Column(name = "used_amount")
    private BigDecimal usedAmount;

    /**
     * 剩余额度
     */
    @Column(name = "surplus_amount")
    private BigDecimal surplusAmount;

    /**
     * 累计结余
     */
    @Column(name = "all_amount")
    private BigDecimal allAmount;

    /**
     * 是否月度结算
     */
    @Column(name = "is_month_settle")
    private Integer isMonthSettle;

    /**
     * 状态
     */
    @Column(name = "status")
    private Integer status;

    /**
     * org_id
     */
    @Column(name = "org_id")
    private Long orgId;


    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setAmountTime(Date amountTime) {
        this.amountTime = amountTime;
    }

    public Date getAmountTime() {
        return this.amountTime;
    }

    public void setMonthSettleAmount(BigDecimal monthSettleAmount) {
        this.monthSettleAmount = monthSettleAmount;
    }

    public BigDecimal getMonthSettleAmount() {
        return this.monthSettleAmount;
    }

    public void setMonthAmount(BigDecimal monthAmount) {
        this.monthAmount = monthAmount;
    }

    public BigDecimal getMonthAmount() {
        return this.monthAmount;
    }

    /**
     * Setting usedAmount does not update surplusAmount or monthAmount. The amounts are stored
     * independently, so a caller that changes one must keep the others consistent itself.
     */
    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public BigDecimal getUsedAmount() {
        return this.usedAmount;
    }

    /**
     * The flag is an Integer wrapper, so unboxing a null value from an unset column throws
     * NullPointerException.
     */
    public void setIsMonthSettle(Integer isMonthSettle) {
        this.isMonthSettle = isMonthSettle;
    }

    public Integer getIsMonthSettle() {
        return this.isMonthSettle;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public BigDecimal getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(BigDecimal surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public BigDecimal getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(BigDecimal allAmount) {
        this.allAmount = allAmount;
    }

    /**
     * Leaves every field null. It is kept because the full constructor below would otherwise
     * remove Java's default no-argument constructor.
     */
    public TrControlItemAmountRuleEo() {
    }

    /**
     * surplusAmount is the fourth parameter, ahead of monthSettleAmount, monthAmount and
     * usedAmount. Because all four are BigDecimal, a call that passes them in field order still
     * compiles but fills the wrong fields. allAmount is not a parameter and stays null until
     * setAllAmount is called.
     */
    public TrControlItemAmountRuleEo(String customerCode, String customerName, Date amountTime, BigDecimal surplusAmount, BigDecimal monthSettleAmount, BigDecimal monthAmount, BigDecimal usedAmount, Integer isMonthSettle, Integer status, Long orgId) {
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.amountTime = amountTime;
        this.surplusAmount = surplusAmount;
        this.monthSettleAmount = monthSettleAmount;
        this.monthAmount = monthAmount;
        this.usedAmount = usedAmount;
        this.isMonthSettle = isMonthSettle;
        this.status = status;
        this.orgId = orgId;
    }
}
