/*
 * Maps one row of the re_logistics_freight_bill table to a mutable object. The row holds billing
 * period strings, logistics company, billing organization and warehouse identity, BigDecimal
 * totals for transport amount, apportioned volume, apportioned weight and boxes, a Long detail
 * count and an Integer flag. Plain getters and setters store and return each value unchanged.
 * equals, canEqual and hashCode work on exactly the fourteen fields declared here, read through
 * the getters, so any state inherited from CubeBaseEo takes no part: two objects with the same
 * bill data are equal whatever their inherited values. toString lists the same fields in
 * declaration order.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @Description:  物流账单
 *
 */
@Table(name = "re_logistics_freight_bill")
public class LogisticsBillEo extends CubeBaseEo {

    /**
     * Month and date of bookkeeping are kept as strings and compared in equals as exact text, with
     * no date parsing.
     */
    @Column(name = "bookkeeping_month")
    private String bookkeepingMonth;

    @Column(name = "bookkeeping_date")
    private String bookkeepingDate;

    /**
     * Company, organization and warehouse codes and names are each stored separately and all take
     * part in equality.
     */
    @Column(name = "logistic_company_code")
    private String logisticCompanyCode;

    @Column(name = "logistic_company_name")
    private String logisticCompanyName;

    @Column(name = "billing_org_code")
    private String billingOrgCode;

    @Column(name = "billing_org_name")
    private String billingOrgName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * The four totals are BigDecimal, and equals uses BigDecimal.equals, which also compares
     * scale: 10.0 and 10.00 make two bills unequal and usually give different hash codes.
     */
    @Column(name = "total_transport_amount")
    private BigDecimal totalTransportAmount;

    @Column(name = "total_apportion_volume")
    private BigDecimal totalApportionVolume;

    @Column(name = "total_apportion_weight")
    private BigDecimal totalApportionWeight;

    @Column(name = "total_box")
    private BigDecimal totalBox;

    /**
     * Detail count is a Long and is compared first in equals and hashed first in hashCode.
     */
    @Column(name = "detail_count")
    private Long detailCount;

    /**
     * Placed flag is an Integer, and this class does not restrict its values.
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;

    public String getBookkeepingMonth() {
        return this.bookkeepingMonth;
    }

    public String getBookkeepingDate() {
        return this.bookkeepingDate;
    }

    public String getLogisticCompanyCode() {
        return this.logisticCompanyCode;
    }

    public String getLogisticCompanyName() {
        return this.logisticCompanyName;
    }

    public String getBillingOrgCode() {
        return this.billingOrgCode;
    }

    public String getBillingOrgName() {
        return this.billingOrgName;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public BigDecimal getTotalTransportAmount() {
        return this.totalTransportAmount;
    }

    public BigDecimal getTotalApportionVolume() {
        return this.totalApportionVolume;
    }

    public BigDecimal getTotalApportionWeight() {
        return this.totalApportionWeight;
    }

    public BigDecimal getTotalBox() {
        return this.totalBox;
    }

    public Long getDetailCount() {
        return this.detailCount;
    }

    /**
     * Returns the stored flag, which may be null.
     */
    public Integer getPlacedFlag() {
        return this.placedFlag;
    }

    public void setBookkeepingMonth(final String bookkeepingMonth) {
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public void setBookkeepingDate(final String bookkeepingDate) {
        this.bookkeepingDate = bookkeepingDate;
    }

    public void setLogisticCompanyCode(final String logisticCompanyCode) {
        this.logisticCompanyCode = logisticCompanyCode;
    }

    public void setLogisticCompanyName(final String logisticCompanyName) {
        this.logisticCompanyName = logisticCompanyName;
    }

    public void setBillingOrgCode(final String billingOrgCode) {
        this.billingOrgCode = billingOrgCode;
    }

    public void setBillingOrgName(final String billingOrgName) {
        this.billingOrgName = billingOrgName;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Keeps the scale of the given amount, and that scale then affects equals and hashCode.
     */
    public void setTotalTransportAmount(final BigDecimal totalTransportAmount) {
        this.totalTransportAmount = totalTransportAmount;
    }

    public void setTotalApportionVolume(final BigDecimal totalApportionVolume) {
        this.totalApportionVolume = totalApportionVolume;
    }

    public void setTotalApportionWeight(final BigDecimal totalApportionWeight) {
        this.totalApportionWeight = totalApportionWeight;
    }

    public void setTotalBox(final BigDecimal totalBox) {
        this.totalBox = totalBox;
    }

    public void setDetailCount(final Long detailCount) {
        this.detailCount = detailCount;
    }

    /**
     * All setters change fields used by hashCode, so changing a bill held in a HashSet or as a
     * HashMap key leaves it filed under its old hash.
     */
    public void setPlacedFlag(final Integer placedFlag) {
        this.placedFlag = placedFlag;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is always equal, whatever its fields contain.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without further checks.
        if (!(o instanceof LogisticsBillEo)) return false;
        final LogisticsBillEo other = (LogisticsBillEo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to require its own type makes base.equals(sub) false, just as sub.equals(base) is,
        // keeping equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$detailCount = this.getDetailCount();
        final Object other$detailCount = other.getDetailCount();
        // Null matches only null: if this detailCount is null and the other's is 5, the first
        // branch sees a non-null and returns false; two nulls pass.
        if (this$detailCount == null ? other$detailCount != null : !this$detailCount.equals(other$detailCount))
            return false;
        final Object this$placedFlag = this.getPlacedFlag();
        final Object other$placedFlag = other.getPlacedFlag();
        if (this$placedFlag == null ? other$placedFlag != null : !this$placedFlag.equals(other$placedFlag))
            return false;
        final Object this$bookkeepingMonth = this.getBookkeepingMonth();
        final Object other$bookkeepingMonth = other.getBookkeepingMonth();
        // The string fields are compared with String.equals, so case and surrounding spaces
        // matter.
        if (this$bookkeepingMonth == null ? other$bookkeepingMonth != null : !this$bookkeepingMonth.equals(other$bookkeepingMonth))
            return false;
        final Object this$bookkeepingDate = this.getBookkeepingDate();
        final Object other$bookkeepingDate = other.getBookkeepingDate();
        if (this$bookkeepingDate == null ? other$bookkeepingDate != null : !this$bookkeepingDate.equals(other$bookkeepingDate))
            return false;
        final Object this$logisticCompanyCode = this.getLogisticCompanyCode();
        final Object other$logisticCompanyCode = other.getLogisticCompanyCode();
        if (this$logisticCompanyCode == null ? other$logisticCompanyCode != null : !this$logisticCompanyCode.equals(other$logisticCompanyCode))
            return false;
        final Object this$logisticCompanyName = this.getLogisticCompanyName();
        final Object other$logisticCompanyName = other.getLogisticCompanyName();
        if (this$logisticCompanyName == null ? other$logisticCompanyName != null : !this$logisticCompanyName.equals(other$logisticCompanyName))
            return false;
        final Object this$billingOrgCode = this.getBillingOrgCode();
        final Object other$billingOrgCode = other.getBillingOrgCode();
        if (this$billingOrgCode == null ? other$billingOrgCode != null : !this$billingOrgCode.equals(other$billingOrgCode))
            return false;
        final Object this$billingOrgName = this.getBillingOrgName();
        final Object other$billingOrgName = other.getBillingOrgName();
        if (this$billingOrgName == null ? other$billingOrgName != null : !this$billingOrgName.equals(other$billingOrgName))
            return false;
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode))
            return false;
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
            return false;
        final Object this$totalTransportAmount = this.getTotalTransportAmount();
        final Object other$totalTransportAmount = other.getTotalTransportAmount();
        // BigDecimal comparison here is scale-sensitive, unlike compareTo.
        if (this$totalTransportAmount == null ? other$totalTransportAmount != null : !this$totalTransportAmount.equals(other$totalTransportAmount))
            return false;
        final Object this$totalApportionVolume = this.getTotalApportionVolume();
        final Object other$totalApportionVolume = other.getTotalApportionVolume();
        if (this$totalApportionVolume == null ? other$totalApportionVolume != null : !this$totalApportionVolume.equals(other$totalApportionVolume))
            return false;
        final Object this$totalApportionWeight = this.getTotalApportionWeight();
        final Object other$totalApportionWeight = other.getTotalApportionWeight();
        if (this$totalApportionWeight == null ? other$totalApportionWeight != null : !this$totalApportionWeight.equals(other$totalApportionWeight))
            return false;
        final Object this$totalBox = this.getTotalBox();
        final Object other$totalBox = other.getTotalBox();
        // The last of the fourteen comparisons; a mismatch in any one field stops at the first
        // difference.
        if (this$totalBox == null ? other$totalBox != null : !this$totalBox.equals(other$totalBox)) return false;
        // Reached only when every one of the fourteen fields matched.
        return true;
    }

    /**
     * Returns true only for this class or its subclasses; a subclass adding fields should override
     * this together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LogisticsBillEo;
    }

    @Override
    public int hashCode() {
        // Each field folds into the result as result * 59 + fieldHash, in the same field order as
        // equals.
        final int PRIME = 59;
        // Starting from 1: with detailCount 5 and placedFlag null, the first two steps give 1 * 59
        // + 5 = 64, then 64 * 59 + 43 = 3819.
        int result = 1;
        final Object $detailCount = this.getDetailCount();
        result = result * PRIME + ($detailCount == null ? 43 : $detailCount.hashCode());
        final Object $placedFlag = this.getPlacedFlag();
        // A null field contributes the constant 43 instead of calling hashCode, so nulls are
        // hashed without failing.
        result = result * PRIME + ($placedFlag == null ? 43 : $placedFlag.hashCode());
        final Object $bookkeepingMonth = this.getBookkeepingMonth();
        result = result * PRIME + ($bookkeepingMonth == null ? 43 : $bookkeepingMonth.hashCode());
        final Object $bookkeepingDate = this.getBookkeepingDate();
        result = result * PRIME + ($bookkeepingDate == null ? 43 : $bookkeepingDate.hashCode());
        final Object $logisticCompanyCode = this.getLogisticCompanyCode();
        result = result * PRIME + ($logisticCompanyCode == null ? 43 : $logisticCompanyCode.hashCode());
        final Object $logisticCompanyName = this.getLogisticCompanyName();
        result = result * PRIME + ($logisticCompanyName == null ? 43 : $logisticCompanyName.hashCode());
        final Object $billingOrgCode = this.getBillingOrgCode();
        result = result * PRIME + ($billingOrgCode == null ? 43 : $billingOrgCode.hashCode());
        final Object $billingOrgName = this.getBillingOrgName();
        result = result * PRIME + ($billingOrgName == null ? 43 : $billingOrgName.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $totalTransportAmount = this.getTotalTransportAmount();
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // equals above.
        result = result * PRIME + ($totalTransportAmount == null ? 43 : $totalTransportAmount.hashCode());
        final Object $totalApportionVolume = this.getTotalApportionVolume();
        result = result * PRIME + ($totalApportionVolume == null ? 43 : $totalApportionVolume.hashCode());
        final Object $totalApportionWeight = this.getTotalApportionWeight();
        result = result * PRIME + ($totalApportionWeight == null ? 43 : $totalApportionWeight.hashCode());
        final Object $totalBox = this.getTotalBox();
        result = result * PRIME + ($totalBox == null ? 43 : $totalBox.hashCode());
        // The int arithmetic wraps on overflow, so after fourteen fields the result can be any
        // int, negative included.
        return result;
    }

    @Override
    public String toString() {
        // Each getter value is joined with string concatenation, so null fields print as the word
        // null; inherited fields are not shown.
        return "LogisticsBillEo(bookkeepingMonth=" + this.getBookkeepingMonth() + ", bookkeepingDate=" + this.getBookkeepingDate() + ", logisticCompanyCode=" + this.getLogisticCompanyCode() + ", logisticCompanyName=" + this.getLogisticCompanyName() + ", billingOrgCode=" + this.getBillingOrgCode() + ", billingOrgName=" + this.getBillingOrgName() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", totalTransportAmount=" + this.getTotalTransportAmount() + ", totalApportionVolume=" + this.getTotalApportionVolume() + ", totalApportionWeight=" + this.getTotalApportionWeight() + ", totalBox=" + this.getTotalBox() + ", detailCount=" + this.getDetailCount() + ", placedFlag=" + this.getPlacedFlag() + ")";
    }
}
