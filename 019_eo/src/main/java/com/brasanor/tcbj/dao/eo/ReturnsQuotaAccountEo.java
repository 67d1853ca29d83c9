/*
 * Maps one row of rb_returns_quota_account: a channel customer id with three BigDecimal quota
 * amounts, general, advance, and advance not yet returned. The accessors only store and return
 * values, so no relation among the three quotas is kept here, and unset amounts read as null.
 * Unlike the other entities in this package shown here, it declares no typed newInstance factory.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 可返账户表
 *
 */
@Table(name = "rb_returns_quota_account")
public class ReturnsQuotaAccountEo extends BaseEo {

    /**
     * 渠道客户id
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 普通可返额度
     */
    @Column(name = "general_returns_quota")
    private BigDecimal generalReturnsQuota;

    /**
     * 预出账额度
     */
    @Column(name = "advance_quota")
    private BigDecimal advanceQuota;

    /**
     * 预出待返还额度
     */
    @Column(name = "advance_unback_quota")
    private BigDecimal advanceUnbackQuota;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getGeneralReturnsQuota() {
        return generalReturnsQuota;
    }

    public void setGeneralReturnsQuota(BigDecimal generalReturnsQuota) {
        this.generalReturnsQuota = generalReturnsQuota;
    }

    public BigDecimal getAdvanceQuota() {
        return advanceQuota;
    }

    public void setAdvanceQuota(BigDecimal advanceQuota) {
        this.advanceQuota = advanceQuota;
    }

    public BigDecimal getAdvanceUnbackQuota() {
        return advanceUnbackQuota;
    }

    /**
     * Set separately from advanceQuota; changing one does not adjust the other.
     */
    public void setAdvanceUnbackQuota(BigDecimal advanceUnbackQuota) {
        this.advanceUnbackQuota = advanceUnbackQuota;
    }
}
