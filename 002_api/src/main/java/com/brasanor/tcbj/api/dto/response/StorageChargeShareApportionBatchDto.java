/*
 * Carries one storage-charge apportionment batch for API responses: bill month, physical
 * warehouse, charging organization, ownership type, apportionment status, exception text and
 * creation time. It is a plain mutable Serializable bean whose setters store values without
 * checks. equals, hashCode and toString all read the nine fields through the getters, so a
 * subclass that overrides a getter changes all three. equals and hashCode cover the same nine
 * fields, so equal objects hash alike, and canEqual lets a subclass refuse equality with this
 * type.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "StorageChargeShareApportionBatchDto", description = "仓储分摊批次")
public class StorageChargeShareApportionBatchDto implements Serializable {


    /**
     * Held as a plain String: the yyyy-MM form is stated only in the annotation text, and the
     * setter accepts any value, including null.
     */
    @ApiModelProperty("记账月份 yyyy-MM")
    private String billMonth;

    @ApiModelProperty("物理仓编码")
    private String warehouseCode;

    @ApiModelProperty("物理仓名称")
    private String warehouseName;

    @ApiModelProperty("计费组织编码")
    private String chargeOrgCode;

    @ApiModelProperty("计费组织名称")
    private String chargeOrgName;

    /**
     * Set for every new instance, so a freshly built DTO already compares and hashes with this
     * value; the setter replaces it, even with null, and equals then treats null as matching only
     * null.
     */
    @ApiModelProperty("货权类型，固定股份")
    private String ownershipType = "股份";

    /**
     * A boxed Integer whose codes 0 to 3 are documented only in the annotation; nothing here
     * checks the range, and the field stays null until it is set.
     */
    @ApiModelProperty("分摊状态：0未分摊 1分摊成功 2部分异常 3已归档")
    private Integer apportionStatus;

    @ApiModelProperty("异常信息")
    private String exceptionInfo;

    /**
     * The getter and setter pass the same Date reference without copying it, so mutating that Date
     * later changes this object's equals and hashCode results.
     */
    @ApiModelProperty("创建时间")
    private Date createTime;

    public String getBillMonth() {
        return this.billMonth;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getChargeOrgCode() {
        return this.chargeOrgCode;
    }

    public String getChargeOrgName() {
        return this.chargeOrgName;
    }

    public String getOwnershipType() {
        return this.ownershipType;
    }

    public Integer getApportionStatus() {
        return this.apportionStatus;
    }

    public String getExceptionInfo() {
        return this.exceptionInfo;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setBillMonth(final String billMonth) {
        this.billMonth = billMonth;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setChargeOrgCode(final String chargeOrgCode) {
        this.chargeOrgCode = chargeOrgCode;
    }

    public void setChargeOrgName(final String chargeOrgName) {
        this.chargeOrgName = chargeOrgName;
    }

    public void setOwnershipType(final String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public void setApportionStatus(final Integer apportionStatus) {
        this.apportionStatus = apportionStatus;
    }

    public void setExceptionInfo(final String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns true at once for the same instance. Otherwise it requires the other object to be
     * this type and to accept this one through canEqual, then compares fields and returns false at
     * the first mismatch, starting with apportionStatus and ending with createTime.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StorageChargeShareApportionBatchDto)) return false;
        final StorageChargeShareApportionBatchDto other = (StorageChargeShareApportionBatchDto) o;
        // The other object is asked rather than this one, which keeps equality symmetric: if a
        // subclass narrows canEqual to its own type, a parent compared with it is unequal in both
        // directions.
        if (!other.canEqual(this)) return false;
        final Object this$apportionStatus = this.getApportionStatus();
        final Object other$apportionStatus = other.getApportionStatus();
        // Each field is compared the same null-safe way: two nulls match, a null and a non-null do
        // not, and otherwise the value's own equals decides.
        if (this$apportionStatus == null ? other$apportionStatus != null : !this$apportionStatus.equals(other$apportionStatus))
            return false;
        final Object this$billMonth = this.getBillMonth();
        final Object other$billMonth = other.getBillMonth();
        if (this$billMonth == null ? other$billMonth != null : !this$billMonth.equals(other$billMonth)) return false;
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode))
            return false;
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
            return false;
        final Object this$chargeOrgCode = this.getChargeOrgCode();
        final Object other$chargeOrgCode = other.getChargeOrgCode();
        if (this$chargeOrgCode == null ? other$chargeOrgCode != null : !this$chargeOrgCode.equals(other$chargeOrgCode))
            return false;
        final Object this$chargeOrgName = this.getChargeOrgName();
        final Object other$chargeOrgName = other.getChargeOrgName();
        if (this$chargeOrgName == null ? other$chargeOrgName != null : !this$chargeOrgName.equals(other$chargeOrgName))
            return false;
        final Object this$ownershipType = this.getOwnershipType();
        final Object other$ownershipType = other.getOwnershipType();
        if (this$ownershipType == null ? other$ownershipType != null : !this$ownershipType.equals(other$ownershipType))
            return false;
        final Object this$exceptionInfo = this.getExceptionInfo();
        final Object other$exceptionInfo = other.getExceptionInfo();
        if (this$exceptionInfo == null ? other$exceptionInfo != null : !this$exceptionInfo.equals(other$exceptionInfo))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass that adds state should override it so that
     * mixed comparisons fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StorageChargeShareApportionBatchDto;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With apportionStatus and billMonth both null, the first two steps give 1*59+43 = 102,
        // then 102*59+43 = 6061. Overflow wraps in int arithmetic, which does not harm hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $apportionStatus = this.getApportionStatus();
        result = result * PRIME + ($apportionStatus == null ? 43 : $apportionStatus.hashCode());
        final Object $billMonth = this.getBillMonth();
        result = result * PRIME + ($billMonth == null ? 43 : $billMonth.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $chargeOrgCode = this.getChargeOrgCode();
        result = result * PRIME + ($chargeOrgCode == null ? 43 : $chargeOrgCode.hashCode());
        final Object $chargeOrgName = this.getChargeOrgName();
        result = result * PRIME + ($chargeOrgName == null ? 43 : $chargeOrgName.hashCode());
        final Object $ownershipType = this.getOwnershipType();
        result = result * PRIME + ($ownershipType == null ? 43 : $ownershipType.hashCode());
        final Object $exceptionInfo = this.getExceptionInfo();
        result = result * PRIME + ($exceptionInfo == null ? 43 : $exceptionInfo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, which differs from the order equals uses. Nulls
        // print as the text null and createTime prints through Date.toString, so the output suits
        // logs rather than parsing.
        return "StorageChargeShareApportionBatchDto(billMonth=" + this.getBillMonth() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", chargeOrgCode=" + this.getChargeOrgCode() + ", chargeOrgName=" + this.getChargeOrgName() + ", ownershipType=" + this.getOwnershipType() + ", apportionStatus=" + this.getApportionStatus() + ", exceptionInfo=" + this.getExceptionInfo() + ", createTime=" + this.getCreateTime() + ")";
    }
}
