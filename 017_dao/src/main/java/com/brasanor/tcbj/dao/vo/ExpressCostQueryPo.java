/*
 * Holds five query criteria in a serializable mutable bean whose equals, hashCode and toString
 * cover all five fields in declaration order. Fields start null and setters accept any value, so a
 * caller fills only the criteria it has, and equals treats two nulls as a match.
 */
package com.brasanor.tcbj.dao.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable lets an instance pass through Java serialization, which needs each field type to be
 * serializable; String and Date both are.
 */
public class ExpressCostQueryPo implements Serializable {
    /**
     * 仓位代码
     */

    private String whCode;

    /**
     * 物流公司代码
     */

    private String logisticCompany;

    /**
     * 物流公司名称
     */

    private String logisticCompanyName;

    /**
     * 运输方式
     */

    private String transportType;

    /**
     * 出库时间
     */

    private Date outWarehouseTime;

    public String getWhCode() {
        return whCode;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public String getLogisticCompanyName() {
        return logisticCompanyName;
    }

    public String getTransportType() {
        return transportType;
    }

    public Date getOutWarehouseTime() {
        return outWarehouseTime;
    }

    public void setWhCode(final String whCode) {
        this.whCode = whCode;
    }

    public void setLogisticCompany(final String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public void setLogisticCompanyName(final String logisticCompanyName) {
        this.logisticCompanyName = logisticCompanyName;
    }

    public void setTransportType(final String transportType) {
        this.transportType = transportType;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date also change this object's
     * equality and hash.
     */
    public void setOutWarehouseTime(final Date outWarehouseTime) {
        this.outWarehouseTime = outWarehouseTime;
    }

    /**
     * Tests identity, then type, then the other side's canEqual, then each field null-safely,
     * stopping at the first mismatch; outWarehouseTime matches only at the same millisecond.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExpressCostQueryPo)) return false;
        final ExpressCostQueryPo other = (ExpressCostQueryPo) o;
        if (!other.canEqual(this)) return false;
        final Object this$whCode = this.getWhCode();
        final Object other$whCode = other.getWhCode();
        if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode)) return false;
        final Object this$logisticCompany = this.getLogisticCompany();
        final Object other$logisticCompany = other.getLogisticCompany();
        if (this$logisticCompany == null ? other$logisticCompany != null : !this$logisticCompany.equals(other$logisticCompany))
            return false;
        final Object this$logisticCompanyName = this.getLogisticCompanyName();
        final Object other$logisticCompanyName = other.getLogisticCompanyName();
        if (this$logisticCompanyName == null ? other$logisticCompanyName != null : !this$logisticCompanyName.equals(other$logisticCompanyName))
            return false;
        final Object this$transportType = this.getTransportType();
        final Object other$transportType = other.getTransportType();
        if (this$transportType == null ? other$transportType != null : !this$transportType.equals(other$transportType))
            return false;
        final Object this$outWarehouseTime = this.getOutWarehouseTime();
        final Object other$outWarehouseTime = other.getOutWarehouseTime();
        if (this$outWarehouseTime == null ? other$outWarehouseTime != null : !this$outWarehouseTime.equals(other$outWarehouseTime))
            return false;
        return true;
    }

    /**
     * Accepts subclasses too; a subclass can override it to refuse equality with this base type,
     * and equals calls it on the other operand to keep the result symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExpressCostQueryPo;
    }

    /**
     * With all five fields null the result steps 1, 102, 6061, 357642, 21100921 and ends at
     * 1244954382, so every empty query hashes the same; a field that is set changes the result
     * from its step onward.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $whCode = this.getWhCode();
        result = result * PRIME + ($whCode == null ? 43 : $whCode.hashCode());
        final Object $logisticCompany = this.getLogisticCompany();
        result = result * PRIME + ($logisticCompany == null ? 43 : $logisticCompany.hashCode());
        final Object $logisticCompanyName = this.getLogisticCompanyName();
        result = result * PRIME + ($logisticCompanyName == null ? 43 : $logisticCompanyName.hashCode());
        final Object $transportType = this.getTransportType();
        result = result * PRIME + ($transportType == null ? 43 : $transportType.hashCode());
        final Object $outWarehouseTime = this.getOutWarehouseTime();
        result = result * PRIME + ($outWarehouseTime == null ? 43 : $outWarehouseTime.hashCode());
        return result;
    }

    /**
     * Prints all five criteria, with null for any that are unset, and formats the time through
     * Date.toString in the default time zone.
     */
    @Override
    public String toString() {
        return "ExpressCostQueryPo(whCode=" + this.getWhCode() + ", logisticCompany=" + this.getLogisticCompany() + ", logisticCompanyName=" + this.getLogisticCompanyName() + ", transportType=" + this.getTransportType() + ", outWarehouseTime=" + this.getOutWarehouseTime() + ")";
    }
}
