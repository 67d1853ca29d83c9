/*
 * Maps the cr_credit_record table onto a CubeBaseEo subclass, with one @Column-annotated field per
 * column and plain accessors with no logic. A row links a credit account, an apply record and a
 * credit entity by their Long ids. It also carries a requested and a granted quota, a start and
 * end date, and a Boolean status.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p/>
 * 授信记录Entity定义
 */
@Table(name = "cr_credit_record")
public class CreditRecordEo extends CubeBaseEo {

    /**
     * 授信账户id
     */
    @Column(name = "credit_account_id")
    private Long creditAccountId;

    /**
     * 授信申请id
     */
    @Column(name = "credit_apply_id")
    private Long creditApplyId;

    /**
     * 额度类型
     */
    @Column(name = "quota_type")
    private Integer quotaType;

    /**
     * 申请授信额度
     */
    @Column(name = "apply_quota")
    private BigDecimal applyQuota;

    /**
     * 实授授信额度
     */
    @Column(name = "grant_quota")
    private BigDecimal grantQuota;

    /**
     * 开始时间
     */
    @Column(name = "start_date")
    private Date startDate;

    /**
     * 结束时间
     */
    @Column(name = "end_date")
    private Date endDate;

    /**
     * 授信状态
     */
    @Column(name = "credit_record_status")
    private Boolean creditRecordStatus;

    /**
     * 授信实体id
     */
    @Column(name = "credit_entity_id")
    private Long creditEntityId;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 授信记录编号
     */
    @Column(name = "credit_record_code")
    private String creditRecordCode;

    /**
     * 账户已使用额度
     */
    @Column(name = "account_used_quota")
    private BigDecimal accountUsedQuota;

    /**
     * 授权机构Id
     * */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * The account, apply and entity ids are references held as raw Long numbers; nothing in this
     * class loads or checks the rows they point to.
     */
    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public Long getCreditAccountId() {
        return this.creditAccountId;
    }

    public void setCreditApplyId(Long creditApplyId) {
        this.creditApplyId = creditApplyId;
    }

    public Long getCreditApplyId() {
        return this.creditApplyId;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public Integer getQuotaType() {
        return this.quotaType;
    }

    /**
     * applyQuota and grantQuota are stored independently, and nothing here keeps grantQuota at or
     * below applyQuota. A request of 1000 granted as 800 takes two separate setter calls, one with
     * 1000 and one with 800.
     */
    public void setApplyQuota(BigDecimal applyQuota) {
        this.applyQuota = applyQuota;
    }

    public BigDecimal getApplyQuota() {
        return this.applyQuota;
    }

    public void setGrantQuota(BigDecimal grantQuota) {
        this.grantQuota = grantQuota;
    }

    public BigDecimal getGrantQuota() {
        return this.grantQuota;
    }

    /**
     * startDate and endDate hold the caller's Date objects rather than copies, and no order
     * between the two dates is enforced.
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
     * The status is a Boolean, so it has three states: true, false, and null when never set.
     * Testing it with if (getCreditRecordStatus()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    public void setCreditRecordStatus(Boolean creditRecordStatus) {
        this.creditRecordStatus = creditRecordStatus;
    }

    public Boolean getCreditRecordStatus() {
        return this.creditRecordStatus;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }

    public Long getCreditEntityId() {
        return this.creditEntityId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setCreditRecordCode(String creditRecordCode) {
        this.creditRecordCode = creditRecordCode;
    }

    public String getCreditRecordCode() {
        return this.creditRecordCode;
    }

    /**
     * accountUsedQuota is a stored figure only; nothing here updates it when quota is used, so it
     * holds whatever value was last set.
     */
    public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
        this.accountUsedQuota = accountUsedQuota;
    }

    public BigDecimal getAccountUsedQuota() {
        return this.accountUsedQuota;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }
}
