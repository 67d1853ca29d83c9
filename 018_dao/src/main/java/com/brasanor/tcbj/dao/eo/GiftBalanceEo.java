/*
 * Maps the rb_gift_balance table onto a BaseEo subclass, with one @Column field per column and
 * plain accessors with no logic. A row holds a customer's balance split into total, frozen and
 * usable figures, along with give settings (flag, type, proportion and price type). It also holds
 * an organization id, a customer code and name, and two cumulative totals.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>礼金余额实体类</p>
 *
 */
@Table(name = "rb_gift_balance")
public class GiftBalanceEo extends BaseEo{

    /** 客户 */
    @Column(name = "customer_id")
    private Long customerId;
    /** 余额 */
    @Column(name = "balance")
    private BigDecimal balance;
    /** 冻结余额 */
    @Column(name = "freeze_balance")
    private BigDecimal freezeBalance;
    /** 可用余额 */
    @Column(name = "usable_balance")
    private BigDecimal usableBalance;
    /** 是否赠送 */
    @Column(name = "give_flag")
    private String giveFlag;
    /** 赠送方式 */
    @Column(name = "give_type")
    private String giveType;
    /** 赠送比例 */
    @Column(name = "give_proportion")
    private BigDecimal giveProportion;
    /** 赠送金额方式 */
    @Column(name = "give_price_type")
    private String givePriceType;
    /** 机构id */
    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "customer_code")//客户编码
    private String customerCode;

    @Column(name = "customer_name")//客户名称
    private String customerName;

    @Column(name = "quantity_scale_sum")//已预付累计数量
    private BigDecimal quantityScaleSum;

    @Column(name = "quantity_scale_amount")//已预付累计金额
    private BigDecimal quantityScaleAmount;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }
    /**
     * balance, freezeBalance and usableBalance are three stored columns, and none is derived from
     * the others here. A relation such as 300 total with 50 frozen and 250 usable holds only if
     * the caller sets all three values.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return balance;
    }
    public void setFreezeBalance(BigDecimal freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public BigDecimal getFreezeBalance() {
        return freezeBalance;
    }
    public void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }
    public void setGiveFlag(String giveFlag) {
        this.giveFlag = giveFlag;
    }

    public String getGiveFlag() {
        return giveFlag;
    }
    public void setGiveType(String giveType) {
        this.giveType = giveType;
    }

    public String getGiveType() {
        return giveType;
    }
    /**
     * giveProportion is stored with no range or scale check. Multiplying it into a BigDecimal
     * amount adds the scales: 0.05 times 200.00 gives 10.0000, so callers must round if they need
     * two places.
     */
    public void setGiveProportion(BigDecimal giveProportion) {
        this.giveProportion = giveProportion;
    }

    public BigDecimal getGiveProportion() {
        return giveProportion;
    }
    public void setGivePriceType(String givePriceType) {
        this.givePriceType = givePriceType;
    }

    public String getGivePriceType() {
        return givePriceType;
    }
    /**
     * The organization is held in organizationId, mapped to organization_id, while the credit
     * entities in this package use orgInfoId mapped to org_info_id.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * quantityScaleSum and quantityScaleAmount are cumulative columns that this class never adds
     * to; each setter replaces the total. Adding a new 100 to a stored 400 means reading 400,
     * summing and setting 500.
     */
    public BigDecimal getQuantityScaleSum() {
        return quantityScaleSum;
    }

    public void setQuantityScaleSum(BigDecimal quantityScaleSum) {
        this.quantityScaleSum = quantityScaleSum;
    }

    public BigDecimal getQuantityScaleAmount() {
        return quantityScaleAmount;
    }

    public void setQuantityScaleAmount(BigDecimal quantityScaleAmount) {
        this.quantityScaleAmount = quantityScaleAmount;
    }
}
