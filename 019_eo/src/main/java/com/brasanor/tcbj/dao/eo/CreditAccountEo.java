/*
 * Holds one cr_credit_account row as a plain mutable bean. Each private field is bound to a column
 * through @Column and has a getter and a setter that read or replace it with no check or
 * conversion. Besides a code and a name, a row carries the entity it is granted to, three
 * dimension id and value pairs, a term model and two strategies referenced by id, a free-form
 * extension text and two quota amounts. Everything not declared here comes from BaseEo.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="cr_credit_account")
public class CreditAccountEo extends BaseEo {
    @Column(name = "credit_account_code")
    private String creditAccountCode;
    @Column(name = "credit_account_name")
    private String creditAccountName;
    @Column(name = "credit_entity_id")
    private Long creditEntityId;
    @Column(name = "credit_entity_name")
    private String creditEntityName;
    /**
     * The id and the value of each dimension are separate columns. No setter derives one from the
     * other, so code that changes dim1Id must also set dim1Value, and the same holds for
     * dimensions 2 and 3.
     */
    @Column(name = "dim1_id")
    private Long dim1Id;
    @Column(name = "dim1_value")
    private String dim1Value;
    @Column(name = "dim2_id")
    private Long dim2Id;
    @Column(name = "dim2_value")
    private String dim2Value;
    @Column(name = "dim3_id")
    private Long dim3Id;
    @Column(name = "dim3_value")
    private String dim3Value;
    /**
     * The status is a boxed Integer, so a row without this column set yields null. Unboxing that
     * null to int would throw NullPointerException.
     */
    @Column(name = "credit_account_status")
    private Integer creditAccountStatus;
    /**
     * The term model and the two strategies are held only as Long ids, and the entity does not
     * load the rows they point to.
     */
    @Column(name = "credit_term_model_id")
    private Long creditTermModelId;
    @Column(name = "quota_strategy_id")
    private Long quotaStrategyId;
    @Column(name = "overdue_strategy_id")
    private Long overdueStrategyId;
    /**
     * The extension is stored as an opaque string, and nothing here parses it or checks its
     * format.
     */
    @Column(name = "extension")
    private String extension;
    /**
     * The two quota amounts are BigDecimal, and no relation between them is enforced here. A check
     * such as used quota not exceeding quota is left to callers. Compare them with compareTo,
     * because equals treats 100 and 100.00 as different.
     */
    @Column(name = "account_quota")
    private BigDecimal accountQuota;
    @Column(name = "account_used_quota")
    private BigDecimal accountUsedQuota;
    @Column(name = "org_info_id")
    private Long orgInfoId;

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public Long getCreditEntityId() {
        return creditEntityId;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }

    public String getCreditEntityName() {
        return creditEntityName;
    }

    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }

    public Long getDim1Id() {
        return dim1Id;
    }

    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }

    public String getDim1Value() {
        return dim1Value;
    }

    public void setDim1Value(String dim1Value) {
        this.dim1Value = dim1Value;
    }

    public Long getDim2Id() {
        return dim2Id;
    }

    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }

    public String getDim2Value() {
        return dim2Value;
    }

    public void setDim2Value(String dim2Value) {
        this.dim2Value = dim2Value;
    }

    public Long getDim3Id() {
        return dim3Id;
    }

    public void setDim3Id(Long dim3Id) {
        this.dim3Id = dim3Id;
    }

    public String getDim3Value() {
        return dim3Value;
    }

    public void setDim3Value(String dim3Value) {
        this.dim3Value = dim3Value;
    }

    public Integer getCreditAccountStatus() {
        return creditAccountStatus;
    }

    public void setCreditAccountStatus(Integer creditAccountStatus) {
        this.creditAccountStatus = creditAccountStatus;
    }

    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public Long getQuotaStrategyId() {
        return quotaStrategyId;
    }

    public void setQuotaStrategyId(Long quotaStrategyId) {
        this.quotaStrategyId = quotaStrategyId;
    }

    public Long getOverdueStrategyId() {
        return overdueStrategyId;
    }

    public void setOverdueStrategyId(Long overdueStrategyId) {
        this.overdueStrategyId = overdueStrategyId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public BigDecimal getAccountQuota() {
        return accountQuota;
    }

    public void setAccountQuota(BigDecimal accountQuota) {
        this.accountQuota = accountQuota;
    }

    public BigDecimal getAccountUsedQuota() {
        return accountUsedQuota;
    }

    public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
        this.accountUsedQuota = accountUsedQuota;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
