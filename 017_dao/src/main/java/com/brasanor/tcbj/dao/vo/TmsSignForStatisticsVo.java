/*
 * Holds one row of sign-off counts keyed by warehouse code, warehouse name and bill type, as a
 * serializable value object described for Swagger. It has three text keys and five Long counters,
 * and its accessors store and return values without checks. equals and hashCode both read the same
 * eight properties through the getters in the same order, so two rows are equal only when every
 * key and counter matches. canEqual lets a subclass refuse equality with a plain instance, and
 * toString prints all eight values.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description 仓运销相关实体
 */
public class TmsSignForStatisticsVo implements Serializable {
    /**
     * The ApiModelProperty annotations only describe each field in generated API docs; they do not
     * change how fields are stored, serialized or checked.
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;
    @ApiModelProperty(name = "billType", value = "单据类型")
    private String billType;
    @ApiModelProperty(name = "overtimeNotSigned", value = "超时未签收")
    private Long overtimeNotSigned = 0L;
    @ApiModelProperty(name = "intransit", value = "正常在途")
    private Long intransit = 0L;
    @ApiModelProperty(name = "signed", value = "正常签收")
    private Long signed = 0L;
    @ApiModelProperty(name = "overtimeSigned", value = "超时签收")
    private Long overtimeSigned = 0L;
    @ApiModelProperty(name = "abnormal", value = "异常数据")
    private Long abnormal = 0L;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getBillType() {
        return billType;
    }

    public Long getOvertimeNotSigned() {
        return overtimeNotSigned;
    }

    public Long getIntransit() {
        return intransit;
    }

    public Long getSigned() {
        return signed;
    }

    public Long getOvertimeSigned() {
        return overtimeSigned;
    }

    public Long getAbnormal() {
        return abnormal;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setBillType(final String billType) {
        this.billType = billType;
    }

    public void setOvertimeNotSigned(final Long overtimeNotSigned) {
        this.overtimeNotSigned = overtimeNotSigned;
    }

    public void setIntransit(final Long intransit) {
        this.intransit = intransit;
    }

    public void setSigned(final Long signed) {
        this.signed = signed;
    }

    public void setOvertimeSigned(final Long overtimeSigned) {
        this.overtimeSigned = overtimeSigned;
    }

    public void setAbnormal(final Long abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * Counters are compared first, then the text keys; each pair is null-safe, so two nulls count
     * as equal and a single null as different. Long.equals compares values, so two separately
     * boxed 500L counts still match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TmsSignForStatisticsVo)) {
            return false;
        }
        TmsSignForStatisticsVo other = (TmsSignForStatisticsVo)o;
        // The other object's canEqual is asked as well as instanceof, which keeps equality
        // symmetric when a subclass overrides canEqual to reject base instances.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisOvertimeNotSigned = this.getOvertimeNotSigned(); Object otherOvertimeNotSigned = other.getOvertimeNotSigned();
        if (thisOvertimeNotSigned == null ? otherOvertimeNotSigned != null : !thisOvertimeNotSigned
            .equals(otherOvertimeNotSigned)) {
            return false;
        }
        Object thisIntransit = this.getIntransit(); Object otherIntransit = other.getIntransit();
        if (thisIntransit == null ? otherIntransit != null : !thisIntransit.equals(otherIntransit)) {
            return false;
        }
        Object thisSigned = this.getSigned(); Object otherSigned = other.getSigned();
        if (thisSigned == null ? otherSigned != null : !thisSigned.equals(otherSigned)) {
            return false;
        }
        Object thisOvertimeSigned = this.getOvertimeSigned(); Object otherOvertimeSigned = other.getOvertimeSigned();
        if (thisOvertimeSigned == null ? otherOvertimeSigned != null : !thisOvertimeSigned
            .equals(otherOvertimeSigned)) {
            return false;
        }
        Object thisAbnormal = this.getAbnormal(); Object otherAbnormal = other.getAbnormal();
        if (thisAbnormal == null ? otherAbnormal != null : !thisAbnormal.equals(otherAbnormal)) {
            return false;
        }
        Object thisWarehouseCode = this.getWarehouseCode(); Object otherWarehouseCode = other.getWarehouseCode();
        if (thisWarehouseCode == null ? otherWarehouseCode != null : !thisWarehouseCode.equals(otherWarehouseCode)) {
            return false;
        }
        Object thisWarehouseName = this.getWarehouseName(); Object otherWarehouseName = other.getWarehouseName();
        if (thisWarehouseName == null ? otherWarehouseName != null : !thisWarehouseName.equals(otherWarehouseName)) {
            return false;
        }
        Object thisBillType = this.getBillType(); Object otherBillType = other.getBillType();
        if (thisBillType == null ? otherBillType != null : !thisBillType.equals(otherBillType)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds state should override this together with equals, so that a comparison
     * with a base instance returns false in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TmsSignForStatisticsVo;
    }

    @Override
    public int hashCode() {
        // Each property is folded in as result * 59 + its hash, with 43 used for null, in the same
        // order equals reads them; for a new row the first step gives 1 * 59 +
        // Long.valueOf(0).hashCode() = 59. The int arithmetic may wrap, which is harmless for
        // hashing. Any property added to equals must also be added here so that equal rows keep
        // equal hashes.
        int PRIME = 59;
        int result = 1;
        Object $overtimeNotSigned = this.getOvertimeNotSigned();
        result = result * PRIME + ($overtimeNotSigned == null ? 43 : $overtimeNotSigned.hashCode());
        Object $intransit = this.getIntransit();
        result = result * PRIME + ($intransit == null ? 43 : $intransit.hashCode());
        Object $signed = this.getSigned();
        result = result * PRIME + ($signed == null ? 43 : $signed.hashCode());
        Object $overtimeSigned = this.getOvertimeSigned();
        result = result * PRIME + ($overtimeSigned == null ? 43 : $overtimeSigned.hashCode());
        Object $abnormal = this.getAbnormal();
        result = result * PRIME + ($abnormal == null ? 43 : $abnormal.hashCode());
        Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation turns a null key into the text "null", so this call does not throw
        // on an unset row.
        return "TmsSignForStatisticsVo(warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" +
            this.getWarehouseName() + ", billType=" + this.getBillType() + ", overtimeNotSigned=" +
            this.getOvertimeNotSigned() + ", intransit=" + this.getIntransit() + ", signed=" + this.getSigned() +
            ", overtimeSigned=" + this.getOvertimeSigned() + ", abnormal=" + this.getAbnormal() + ")";
    }

}
