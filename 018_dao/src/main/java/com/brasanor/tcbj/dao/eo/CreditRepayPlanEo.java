/*
 * Maps the cr_credit_repay_plan table onto a CubeBaseEo subclass, with one @Column field per
 * column and getters and setters but no logic. A row ties a credit account and a customer to a
 * business form code and an occupied quota. It tracks paid, received and refunded amounts, a start
 * and end date, and a final refund date with an overdue day count. It also records cycleNum and
 * cycleTotalNum. Status fields are Strings and the holiday field is an Integer, so the values they
 * may take are not fixed in this class.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p/>
 * 授信还款计划Entity定义
 */
@Table(name = "cr_credit_repay_plan")
public class CreditRepayPlanEo extends CubeBaseEo {

    /**
     * 授信账户id
     */
    @Column(name = "credit_account_id")
    private Long creditAccountId;

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 还款计划编号
     */
    @Column(name = "repay_plan_no")
    private String repayPlanNo;

    /**
     * 账期模型id
     */
    @Column(name = "credit_term_model_id")
    private Long creditTermModelId;

    /**
     * 账期类型
     */
    @Column(name = "credit_term_type")
    private Integer creditTermType;

    /**
     * 开始日期类型
     */
    @Column(name = "begin_date_type")
    private String beginDateType;

    /**
     * 假期是否顺延
     */
    @Column(name = "is_holiday_delay")
    private Integer isHolidayDelay;

    /**
     * 业务单号
     */
    @Column(name = "form_code")
    private String formCode;

    /**
     * 占用额度
     */
    @Column(name = "occupy_quota")
    private BigDecimal occupyQuota;

    /**
     * 已付金额
     */
    @Column(name = "paid_amount")
    private BigDecimal paidAmount;

    /**
     * 已收金额
     */
    @Column(name = "received_amount")
    private BigDecimal receivedAmount;

    /**
     * 已退金额
     */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /**
     * 开始日期
     */
    @Column(name = "start_date")
    private Date startDate;

    /**
     * 截止日期
     */
    @Column(name = "end_date")
    private Date endDate;

    /**
     * 最终还款日期
     */
    @Column(name = "final_refund_date")
    private Date finalRefundDate;

    /**
     * 最终逾期天数
     */
    @Column(name = "final_overdue_date_num")
    private Integer finalOverdueDateNum;

    /**
     * 还款计划状态
     */
    @Column(name = "credit_repay_plan_status")
    private String creditRepayPlanStatus;

    /**
     * 授权机构Id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * 当前期数
     */
    @Column(name = "cycle_num")
    private Integer cycleNum;

    /**
     * 总期数
     */
    @Column(name = "cycle_total_num")
    private Integer cycleTotalNum;

    /**
     * 审核状态
     */
    @Column(name = "audit_status")
    private String auditStatus;

    /**
     * Unlike the other amounts in this entity, this column is a Long rather than a BigDecimal, so
     * a value with a fractional part cannot be stored in it as is.
     */
    @Column(name = "wait_effect_amount")
    private Long waitEffectAmount;

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public Long getCreditAccountId() {
        return this.creditAccountId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setRepayPlanNo(String repayPlanNo) {
        this.repayPlanNo = repayPlanNo;
    }

    public String getRepayPlanNo() {
        return this.repayPlanNo;
    }

    /**
     * The term fields are stored only. No date in this class is derived from them, so startDate,
     * endDate and finalRefundDate must each be set by the caller.
     */
    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public Long getCreditTermModelId() {
        return this.creditTermModelId;
    }

    public void setCreditTermType(Integer creditTermType) {
        this.creditTermType = creditTermType;
    }

    public Integer getCreditTermType() {
        return this.creditTermType;
    }

    public void setBeginDateType(String beginDateType) {
        this.beginDateType = beginDateType;
    }

    public String getBeginDateType() {
        return this.beginDateType;
    }

    /**
     * isHolidayDelay is an Integer, not a Boolean, so any int value and null are accepted;
     * auto-unboxing a null into int throws NullPointerException.
     */
    public void setIsHolidayDelay(Integer isHolidayDelay) {
        this.isHolidayDelay = isHolidayDelay;
    }

    public Integer getIsHolidayDelay() {
        return this.isHolidayDelay;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getFormCode() {
        return this.formCode;
    }

    /**
     * occupyQuota, paidAmount, receivedAmount and refundAmount are independent BigDecimal columns.
     * Nothing here derives a balance from them or checks one against another.
     */
    public void setOccupyQuota(BigDecimal occupyQuota) {
        this.occupyQuota = occupyQuota;
    }

    public BigDecimal getOccupyQuota() {
        return this.occupyQuota;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public BigDecimal getReceivedAmount() {
        return this.receivedAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }

    /**
     * startDate and endDate keep the caller's Date objects rather than copies, so changing the
     * passed Date afterwards also changes this entity.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    /**
     * finalRefundDate and finalOverdueDateNum are separate columns, and the day count is not
     * computed from the dates here. For example, an end date on the 10th and a final refund on the
     * 13th shows 3 only if the caller sets 3.
     */
    public void setFinalRefundDate(Date finalRefundDate) {
        this.finalRefundDate = finalRefundDate;
    }

    public Date getFinalRefundDate() {
        return this.finalRefundDate;
    }

    public void setFinalOverdueDateNum(Integer finalOverdueDateNum) {
        this.finalOverdueDateNum = finalOverdueDateNum;
    }

    public Integer getFinalOverdueDateNum() {
        return this.finalOverdueDateNum;
    }

    public void setCreditRepayPlanStatus(String creditRepayPlanStatus) {
        this.creditRepayPlanStatus = creditRepayPlanStatus;
    }

    public String getCreditRepayPlanStatus() {
        return this.creditRepayPlanStatus;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }

    /**
     * cycleNum and cycleTotalNum are stored as given; nothing checks that either is positive or
     * that cycleNum does not exceed cycleTotalNum.
     */
    public void setCycleNum(Integer cycleNum) {
        this.cycleNum = cycleNum;
    }

    public Integer getCycleNum() {
        return this.cycleNum;
    }

    public void setCycleTotalNum(Integer cycleTotalNum) {
        this.cycleTotalNum = cycleTotalNum;
    }

    public Integer getCycleTotalNum() {
        return this.cycleTotalNum;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatus() {
        return this.auditStatus;
    }

    /**
     * These accessors for the Long column above are written getter first, opposite to the rest of
     * the class; the order has no effect on behaviour.
     */
    public Long getWaitEffectAmount() {
        return waitEffectAmount;
    }

    public void setWaitEffectAmount(Long waitEffectAmount) {
        this.waitEffectAmount = waitEffectAmount;
    }
}
