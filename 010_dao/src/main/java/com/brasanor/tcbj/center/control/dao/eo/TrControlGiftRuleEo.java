/*
 * Maps one row of the tr_control_gift_rule table onto a mutable bean. Each private field carries a
 * @Column with its column name, and each has a plain getter and setter that reads or replaces the
 * field with no check or conversion. Numeric codes such as amount type, status, the accumulate
 * flag and the two calculation ways are Integer wrappers, so an unset column reads as null, not
 * zero. Money values use BigDecimal and times use java.util.Date. Behaviour shared with other
 * entities comes from CubeBaseEo, which this class extends.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table name given here ties this class to its rows, so it has to change together with the
 * database table.
 */
@Table(name = "tr_control_gift_rule")
public class TrControlGiftRuleEo extends CubeBaseEo {

    /**
     * 名称
     */
    @Column(name = "name")
    private String name;

    /**
     * 组货金额类型
     */
    @Column(name = "amount_type")
    private Integer amountType;

    /**
     * 组货金额公式
     */
    @Column(name = "amount_formula")
    private BigDecimal amountFormula;

    /**
     * 管控开始时间
     */
    @Column(name = "control_start_time")
    private Date controlStartTime;

    /**
     * 管控截止时间
     */
    @Column(name = "control_end_time")
    private Date controlEndTime;

    /**
     * 状态
     */
    @Column(name = "status")
    private Integer status;

    /**
     * 金额生成规则范围
     */
    @Column(name = "rule_range_type")
    private String ruleRangeType;

    /**
     * 金额使用商品范围
     */
    @Column(name = "item_range_type")
    private String itemRangeType;

    /**
     * 是否叠加
     */
    @Column(name = "is_accumulate")
    private Integer isAccumulate;

    /**
     * org_id
     */
    @Column(name = "org_id")
    private Long orgId;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 第一套金额比例
     */
    @Column(name = "amount_ratio_first")
    private BigDecimal amountRatioFirst;

    /**
     * 第二套金额比例
     */
    @Column(name = "amount_ratio_second")
    private BigDecimal amountRatioSecond;

    /**
     * 生效时间
     */
    @Column(name = "valid_time")
    private Date validTime;

    /**
     * 失效时间
     */
    @Column(name = "lose_time")
    private Date loseTime;

    /**
     * 基础金额计算方式
     */
    @Column(name = "amount_way")
    private Integer amountWay;

    /**
     * 组货金额计算方式
     */
    @Column(name = "money_way")
    private Integer moneyWay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    /**
     * Returns the stored BigDecimal as it is. The field holds one number, not a text expression,
     * so callers get a single numeric value or null.
     */
    public BigDecimal getAmountFormula() {
        return amountFormula;
    }

    public void setAmountFormula(BigDecimal amountFormula) {
        this.amountFormula = amountFormula;
    }

    public Date getControlStartTime() {
        return controlStartTime;
    }

    /**
     * Neither this setter nor setControlEndTime compares the two dates, so an end time earlier
     * than the start time is accepted at this level.
     */
    public void setControlStartTime(Date controlStartTime) {
        this.controlStartTime = controlStartTime;
    }

    public Date getControlEndTime() {
        return controlEndTime;
    }

    public void setControlEndTime(Date controlEndTime) {
        this.controlEndTime = controlEndTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Unlike amountType and status, the two range fields are Strings, so they must be compared by
     * content with equals rather than as numbers.
     */
    public String getRuleRangeType() {
        return ruleRangeType;
    }

    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    public String getItemRangeType() {
        return itemRangeType;
    }

    public void setItemRangeType(String itemRangeType) {
        this.itemRangeType = itemRangeType;
    }

    /**
     * Returns the raw Integer. Unboxing it into an int, or testing it as a number, throws
     * NullPointerException when the column was null.
     */
    public Integer getIsAccumulate() {
        return isAccumulate;
    }

    public void setIsAccumulate(Integer isAccumulate) {
        this.isAccumulate = isAccumulate;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The two ratios are independent BigDecimals that nothing here links to each other or to
     * amountFormula. BigDecimal.equals also compares scale, so 1.0 and 1.00 differ under equals
     * but are equal under compareTo.
     */
    public BigDecimal getAmountRatioFirst() {
        return amountRatioFirst;
    }

    public void setAmountRatioFirst(BigDecimal amountRatioFirst) {
        this.amountRatioFirst = amountRatioFirst;
    }

    public BigDecimal getAmountRatioSecond() {
        return amountRatioSecond;
    }

    public void setAmountRatioSecond(BigDecimal amountRatioSecond) {
        this.amountRatioSecond = amountRatioSecond;
    }

    /**
     * Date is mutable and the getter hands back the field itself. A caller that changes the
     * returned Date also changes this entity, and validTime and loseTime behave the same way.
     */
    public Date getValidTime() {
        return validTime;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }

    public Date getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(Date loseTime) {
        this.loseTime = loseTime;
    }

    /**
     * amountWay and moneyWay are separate Integer codes, one for the base amount and one for the
     * group amount. Setting one never touches the other.
     */
    public Integer getAmountWay() {
        return amountWay;
    }

    public void setAmountWay(Integer amountWay) {
        this.amountWay = amountWay;
    }

    public Integer getMoneyWay() {
        return moneyWay;
    }

    public void setMoneyWay(Integer moneyWay) {
        this.moneyWay = moneyWay;
    }
}
