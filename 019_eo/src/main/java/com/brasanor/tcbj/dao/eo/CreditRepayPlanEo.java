package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * One row of cr_credit_repay_plan, linked to its account only through creditAccountId. No relation
 * is declared, so nothing in this class cascades changes between account and plan.
 */
@Table(name="cr_credit_repay_plan")
public class CreditRepayPlanEo extends BaseEo {

    @Column(name = "credit_account_id")
    private Long creditAccountId;
    @Column(name = "customer_id")
    private Long customerId;
    @Column(name = "repay_plan_no")
    private String repayPlanNo;
    /**
     * Paid, received, refund and occupied quota are separate columns. None is derived from another
     * here, so callers keep them consistent. Compare them with compareTo, not equals.
     */
    @Column(name = "paid_amount")
    private BigDecimal paidAmount;
    /**
     * The dates are mutable java.util.Date objects, and the setters store the caller's reference.
     * Changing that object later also changes this entity, so pass a copy if the caller keeps
     * using it.
     */
    @Column(name = "final_refund_date")
    private Date finalRefundDate;
    @Column(name = "final_overdue_date_num")
    private Integer finalOverdueDateNum;
    @Column(name = "received_amount")
    private BigDecimal receivedAmount;
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;
    @Column(name = "credit_term_model_id")
    private Long creditTermModelId;
    /**
     * creditTermType is an Integer code but beginDateType is a String code. Map each in its own
     * type.
     */
    @Column(name = "credit_term_type")
    private Integer creditTermType;
    @Column(name = "begin_date_type")
    private String beginDateType;
    /**
     * This flag is an Integer, not a boolean. Null means unset, so check it before unboxing.
     */
    @Column(name = "is_holiday_delay")
    private Integer isHolidayDelay;
    @Column(name = "form_code")
    private String formCode;
    @Column(name = "occupy_quota")
    private BigDecimal occupyQuota;
    @Column(name = "start_date")
    private Date startDate;
    @Column(name = "end_date")
    private Date endDate;
    @Column(name = "credit_repay_plan_status")
    private Integer creditRepayPlanStatus;
    /**
     * cycleNum is not checked against cycleTotalNum here, so nothing stops it from exceeding the
     * total.
     */
    @Column(name = "cycle_total_num")
    private Integer cycleTotalNum;
    @Column(name = "cycle_num")
    private Integer cycleNum;
    @Column(name = "extension")
    private String extension;
    /**
     * auditStatus is a String and creditRepayPlanStatus an Integer. They are separate status
     * columns.
     */
    @Column(name = "audit_status")
    private String auditStatus;
    @Column(name = "org_info_id")
    private Long orgInfoId;

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getRepayPlanNo() {
        return repayPlanNo;
    }

    public void setRepayPlanNo(String repayPlanNo) {
        this.repayPlanNo = repayPlanNo;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Date getFinalRefundDate() {
        return finalRefundDate;
    }

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
    public void setFinalRefundDate(Date finalRefundDate) {
        this.finalRefundDate = finalRefundDate;
    }

    public Integer getFinalOverdueDateNum() {
        return finalOverdueDateNum;
    }

    public void setFinalOverdueDateNum(Integer finalOverdueDateNum) {
        this.finalOverdueDateNum = finalOverdueDateNum;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public Integer getCreditTermType() {
        return creditTermType;
    }

    public void setCreditTermType(Integer creditTermType) {
        this.creditTermType = creditTermType;
    }

    public String getBeginDateType() {
        return beginDateType;
    }

    public void setBeginDateType(String beginDateType) {
        this.beginDateType = beginDateType;
    }

    public Integer getIsHolidayDelay() {
        return isHolidayDelay;
    }

    public void setIsHolidayDelay(Integer isHolidayDelay) {
        this.isHolidayDelay = isHolidayDelay;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public BigDecimal getOccupyQuota() {
        return occupyQuota;
    }

    public void setOccupyQuota(BigDecimal occupyQuota) {
        this.occupyQuota = occupyQuota;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getCreditRepayPlanStatus() {
        return creditRepayPlanStatus;
    }

    public void setCreditRepayPlanStatus(Integer creditRepayPlanStatus) {
        this.creditRepayPlanStatus = creditRepayPlanStatus;
    }

    public Integer getCycleTotalNum() {
        return cycleTotalNum;
    }

    public void setCycleTotalNum(Integer cycleTotalNum) {
        this.cycleTotalNum = cycleTotalNum;
    }

    public Integer getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(Integer cycleNum) {
        this.cycleNum = cycleNum;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
