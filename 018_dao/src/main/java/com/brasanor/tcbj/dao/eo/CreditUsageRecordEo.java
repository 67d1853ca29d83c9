/*
 * Maps the cr_credit_usage_record table onto a CubeBaseEo subclass, with one @Column field per
 * column and plain accessors. A row records a credit account id, a credit detail id, a business
 * form code, a quota, a remaining quota, a Boolean usage type and a String status. The entity only
 * stores these values and derives nothing from them.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p/>
 * 授信占用记录Entity定义
 */
@Table(name = "cr_credit_usage_record")
public class CreditUsageRecordEo extends CubeBaseEo {

    /**
     * 授信账户id
     */
    @Column(name = "credit_account_id")
    private Long creditAccountId;

    /**
     * 授信明细id
     */
    @Column(name = "credit_detail_id")
    private Long creditDetailId;

    /**
     * 操作类型
     */
    @Column(name = "usage_type")
    private Boolean usageType;

    /**
     * 业务单号
     */
    @Column(name = "form_code")
    private String formCode;

    /**
     * 额度
     */
    @Column(name = "quota")
    private BigDecimal quota;

    /**
     * 占用状态
     */
    @Column(name = "credit_usage_status")
    private String creditUsageStatus;

    /**
     * 授信占用记录编号
     */
    @Column(name = "usage_record_no")
    private String usageRecordNo;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 剩余额度
     */
    @Column(name = "remaining_quota")
    private BigDecimal remainingQuota;

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 授权机构Id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public Long getCreditAccountId() {
        return this.creditAccountId;
    }

    public void setCreditDetailId(Long creditDetailId) {
        this.creditDetailId = creditDetailId;
    }

    public Long getCreditDetailId() {
        return this.creditDetailId;
    }

    /**
     * usageType is a Boolean, so it tells apart only two kinds of usage, plus null when unset;
     * unboxing a null into boolean throws NullPointerException.
     */
    public void setUsageType(Boolean usageType) {
        this.usageType = usageType;
    }

    public Boolean getUsageType() {
        return this.usageType;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getFormCode() {
        return this.formCode;
    }

    /**
     * quota and remainingQuota are set independently, and the remaining figure is not recomputed
     * here. A record of 200 taken from 1000 shows 800 remaining only if the caller sets 800.
     */
    public void setQuota(BigDecimal quota) {
        this.quota = quota;
    }

    public BigDecimal getQuota() {
        return this.quota;
    }

    /**
     * The status is a free String; no value is checked against a fixed list here.
     */
    public void setCreditUsageStatus(String creditUsageStatus) {
        this.creditUsageStatus = creditUsageStatus;
    }

    public String getCreditUsageStatus() {
        return this.creditUsageStatus;
    }

    public void setUsageRecordNo(String usageRecordNo) {
        this.usageRecordNo = usageRecordNo;
    }

    public String getUsageRecordNo() {
        return this.usageRecordNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemainingQuota(BigDecimal remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public BigDecimal getRemainingQuota() {
        return this.remainingQuota;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }
}
