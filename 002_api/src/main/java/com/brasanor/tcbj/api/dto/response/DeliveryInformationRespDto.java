/*
 * Holds the logistics details of one shipment as a mutable bean: waybill, transfer and warehouse
 * consignment numbers, the carrier and actual carrier, the physical warehouse, the vehicle plate,
 * and planned, actual and business-side dispatch and arrival times. Values are set through the
 * setters and read through the getters. equals, hashCode and toString read all eighteen fields
 * through those getters, not the fields directly. Two instances therefore match only when all
 * eighteen values match, with null matching only null. No field is checked or derived from
 * another, so each holds whatever the caller set.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one leaves all eighteen fields null
 * until the setters are called.
 */
public class DeliveryInformationRespDto {

    @ApiModelProperty(name = "consignmentNo", value = "物流单号")
    private String consignmentNo;

    @ApiModelProperty(name = "consignmentType", value = "运单类型")
    private Integer consignmentType;

    @ApiModelProperty(name = "transferConsignmentNo", value = "转运运单号")
    private String transferConsignmentNo;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "托运单号")
    private String wmsConsignmentNo;

    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    @ApiModelProperty(name = "carrierName", value = "承运商")
    private String carrierName;

    @ApiModelProperty(name = "actualCarrierCode", value = "实际承运商编码")
    private String actualCarrierCode;

    @ApiModelProperty(name = "actualCarrierName", value = "实际承运商名称")
    private String actualCarrierName;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
    private String carLicenseNo;

    /**
     * All time fields are java.util.Date, which is mutable. The getters return the stored object
     * itself, so changing a returned Date also changes this instance, including its equals and
     * hashCode results.
     */
    @ApiModelProperty(name = "estimatedTime", value = "发货时间")
    private Date estimatedTime;

    /**
     * Stored independently of planArriveDays; nothing here computes one from the other, so the two
     * can disagree.
     */
    @ApiModelProperty(name = "planArriveTime", value = "预计到达时间")
    private Date planArriveTime;

    @ApiModelProperty(name = "planArriveDays", value = "预计到达天数")
    private Integer planArriveDays;

    /**
     * Separate from businessActualArriveTime; nothing here keeps the logistics and business
     * arrival times in step.
     */
    @ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
    private Date actualArriveTime;

    @ApiModelProperty(name = "businessEstimatedTime", value = "业务预计到达时间")
    private Date businessEstimatedTime;

    /**
     * Kept as text, unlike the Integer planArriveDays, so equals compares it character by
     * character: "3" and "03" make two instances unequal even though both read as three days.
     */
    @ApiModelProperty(name = "day", value = "业务预计到达天数")
    private String day;

    @ApiModelProperty(name = "actualActualArriveTime", value = "业务实际到达时间")
    private Date businessActualArriveTime;

    /**
     * Plain accessors. equals, hashCode and toString call these getters instead of reading the
     * fields, so a subclass that overrides a getter changes what those three methods see.
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    public Integer getConsignmentType() {
        return consignmentType;
    }

    public String getTransferConsignmentNo() {
        return transferConsignmentNo;
    }

    public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    public String getCarrierType() {
        return carrierType;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getActualCarrierCode() {
        return actualCarrierCode;
    }

    public String getActualCarrierName() {
        return actualCarrierName;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getCarLicenseNo() {
        return carLicenseNo;
    }

    public Date getEstimatedTime() {
        return estimatedTime;
    }

    public Date getPlanArriveTime() {
        return planArriveTime;
    }

    public Integer getPlanArriveDays() {
        return planArriveDays;
    }

    public Date getActualArriveTime() {
        return actualArriveTime;
    }

    public Date getBusinessEstimatedTime() {
        return businessEstimatedTime;
    }

    public String getDay() {
        return day;
    }

    public Date getBusinessActualArriveTime() {
        return businessActualArriveTime;
    }

    /**
     * Setters store the argument as given, with no validation; null is accepted and clears the
     * value. Changing any field after the instance is placed in a HashSet or used as a HashMap key
     * changes its hashCode, so the collection may no longer find it.
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setConsignmentType(final Integer consignmentType) {
        this.consignmentType = consignmentType;
    }

    public void setTransferConsignmentNo(final String transferConsignmentNo) {
        this.transferConsignmentNo = transferConsignmentNo;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setCarrierType(final String carrierType) {
        this.carrierType = carrierType;
    }

    public void setCarrierName(final String carrierName) {
        this.carrierName = carrierName;
    }

    public void setActualCarrierCode(final String actualCarrierCode) {
        this.actualCarrierCode = actualCarrierCode;
    }

    public void setActualCarrierName(final String actualCarrierName) {
        this.actualCarrierName = actualCarrierName;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setCarLicenseNo(final String carLicenseNo) {
        this.carLicenseNo = carLicenseNo;
    }

    public void setEstimatedTime(final Date estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setPlanArriveTime(final Date planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public void setPlanArriveDays(final Integer planArriveDays) {
        this.planArriveDays = planArriveDays;
    }

    public void setActualArriveTime(final Date actualArriveTime) {
        this.actualArriveTime = actualArriveTime;
    }

    public void setBusinessEstimatedTime(final Date businessEstimatedTime) {
        this.businessEstimatedTime = businessEstimatedTime;
    }

    public void setDay(final String day) {
        this.day = day;
    }

    public void setBusinessActualArriveTime(final Date businessActualArriveTime) {
        this.businessActualArriveTime = businessActualArriveTime;
    }

    /**
     * Compares field by field and returns at the first mismatch. The two Integer fields are
     * checked first, then the strings and dates; the order only changes how soon a mismatch is
     * found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true before any field is read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof DeliveryInformationRespDto)) {
            return false;
        }
        DeliveryInformationRespDto other = (DeliveryInformationRespDto) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses. If a
        // subclass overrides canEqual to accept only its own type, base.equals(sub) fails here
        // just as sub.equals(base) would.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisConsignmentType = this.getConsignmentType();
        Object otherConsignmentType = other.getConsignmentType();
        // The null-safe test used for every field: both null counts as equal, and exactly one null
        // counts as different. Otherwise the value's own equals decides; for Date fields that
        // compares millisecond timestamps, so two Dates at the same instant match.
        if (thisConsignmentType == null ? otherConsignmentType != null : !thisConsignmentType.equals(otherConsignmentType)) {
            return false;
        }
        Object thisPlanArriveDays = this.getPlanArriveDays();
        Object otherPlanArriveDays = other.getPlanArriveDays();
        if (thisPlanArriveDays == null ? otherPlanArriveDays != null : !thisPlanArriveDays.equals(otherPlanArriveDays)) {
            return false;
        }
        Object thisConsignmentNo = this.getConsignmentNo();
        Object otherConsignmentNo = other.getConsignmentNo();
        if (thisConsignmentNo == null ? otherConsignmentNo != null : !thisConsignmentNo.equals(otherConsignmentNo)) {
            return false;
        }
        Object thisTransferConsignmentNo = this.getTransferConsignmentNo();
        Object otherTransferConsignmentNo = other.getTransferConsignmentNo();
        if (thisTransferConsignmentNo == null ? otherTransferConsignmentNo != null : !thisTransferConsignmentNo.equals(otherTransferConsignmentNo)) {
            return false;
        }
        Object thisWmsConsignmentNo = this.getWmsConsignmentNo();
        Object otherWmsConsignmentNo = other.getWmsConsignmentNo();
        if (thisWmsConsignmentNo == null ? otherWmsConsignmentNo != null : !thisWmsConsignmentNo.equals(otherWmsConsignmentNo)) {
            return false;
        }
        Object thisCarrierType = this.getCarrierType();
        Object otherCarrierType = other.getCarrierType();
        if (thisCarrierType == null ? otherCarrierType != null : !thisCarrierType.equals(otherCarrierType)) {
            return false;
        }
        Object thisCarrierName = this.getCarrierName();
        Object otherCarrierName = other.getCarrierName();
        if (thisCarrierName == null ? otherCarrierName != null : !thisCarrierName.equals(otherCarrierName)) {
            return false;
        }
        Object thisActualCarrierCode = this.getActualCarrierCode();
        Object otherActualCarrierCode = other.getActualCarrierCode();
        if (thisActualCarrierCode == null ? otherActualCarrierCode != null : !thisActualCarrierCode.equals(otherActualCarrierCode)) {
            return false;
        }
        Object thisActualCarrierName = this.getActualCarrierName();
        Object otherActualCarrierName = other.getActualCarrierName();
        if (thisActualCarrierName == null ? otherActualCarrierName != null : !thisActualCarrierName.equals(otherActualCarrierName)) {
            return false;
        }
        Object thisPhysicsWarehouseName = this.getPhysicsWarehouseName();
        Object otherPhysicsWarehouseName = other.getPhysicsWarehouseName();
        if (thisPhysicsWarehouseName == null ? otherPhysicsWarehouseName != null : !thisPhysicsWarehouseName.equals(otherPhysicsWarehouseName)) {
            return false;
        }
        Object thisPhysicsWarehouseCode = this.getPhysicsWarehouseCode();
        Object otherPhysicsWarehouseCode = other.getPhysicsWarehouseCode();
        if (thisPhysicsWarehouseCode == null ? otherPhysicsWarehouseCode != null : !thisPhysicsWarehouseCode.equals(otherPhysicsWarehouseCode)) {
            return false;
        }
        Object thisCarLicenseNo = this.getCarLicenseNo();
        Object otherCarLicenseNo = other.getCarLicenseNo();
        if (thisCarLicenseNo == null ? otherCarLicenseNo != null : !thisCarLicenseNo.equals(otherCarLicenseNo)) {
            return false;
        }
        Object thisEstimatedTime = this.getEstimatedTime();
        Object otherEstimatedTime = other.getEstimatedTime();
        if (thisEstimatedTime == null ? otherEstimatedTime != null : !thisEstimatedTime.equals(otherEstimatedTime)) {
            return false;
        }
        Object thisPlanArriveTime = this.getPlanArriveTime();
        Object otherPlanArriveTime = other.getPlanArriveTime();
        if (thisPlanArriveTime == null ? otherPlanArriveTime != null : !thisPlanArriveTime.equals(otherPlanArriveTime)) {
            return false;
        }
        Object thisActualArriveTime = this.getActualArriveTime();
        Object otherActualArriveTime = other.getActualArriveTime();
        if (thisActualArriveTime == null ? otherActualArriveTime != null : !thisActualArriveTime.equals(otherActualArriveTime)) {
            return false;
        }
        Object thisBusinessEstimatedTime = this.getBusinessEstimatedTime();
        Object otherBusinessEstimatedTime = other.getBusinessEstimatedTime();
        if (thisBusinessEstimatedTime == null ? otherBusinessEstimatedTime != null : !thisBusinessEstimatedTime.equals(otherBusinessEstimatedTime)) {
            return false;
        }
        Object thisDay = this.getDay();
        Object otherDay = other.getDay();
        if (thisDay == null ? otherDay != null : !thisDay.equals(otherDay)) {
            return false;
        }
        Object thisBusinessActualArriveTime = this.getBusinessActualArriveTime();
        Object otherBusinessActualArriveTime = other.getBusinessActualArriveTime();
        if (thisBusinessActualArriveTime == null ? otherBusinessActualArriveTime != null : !thisBusinessActualArriveTime.equals(otherBusinessActualArriveTime)) {
            return false;
        }
        // Reached only when all eighteen comparisons pass.
        return true;
    }

    /**
     * Returns true for any DeliveryInformationRespDto, subclasses included. A subclass that adds
     * fields and overrides this to test for its own type makes mixed comparisons with plain
     * instances return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeliveryInformationRespDto;
    }

    @Override
    public int hashCode() {
        // Folds the same eighteen fields, in the same order as equals, into one int, so equal
        // objects get equal hashes. Each step multiplies by 59 and adds the field's hash, or 43
        // for null. With consignmentType and planArriveDays both null, result goes 1 to 1*59+43 =
        // 102, then to 102*59+43 = 6061, and so on. int overflow wraps silently, which changes the
        // number but not its agreement with equals.
        int PRIME = 59;
        int result = 1;
        Object $consignmentType = this.getConsignmentType();
        result = result * PRIME + ($consignmentType == null ? 43 : $consignmentType.hashCode());
        Object $planArriveDays = this.getPlanArriveDays();
        result = result * PRIME + ($planArriveDays == null ? 43 : $planArriveDays.hashCode());
        Object $consignmentNo = this.getConsignmentNo();
        result = result * PRIME + ($consignmentNo == null ? 43 : $consignmentNo.hashCode());
        Object $transferConsignmentNo = this.getTransferConsignmentNo();
        result = result * PRIME + ($transferConsignmentNo == null ? 43 : $transferConsignmentNo.hashCode());
        Object $wmsConsignmentNo = this.getWmsConsignmentNo();
        result = result * PRIME + ($wmsConsignmentNo == null ? 43 : $wmsConsignmentNo.hashCode());
        Object $carrierType = this.getCarrierType();
        result = result * PRIME + ($carrierType == null ? 43 : $carrierType.hashCode());
        Object $carrierName = this.getCarrierName();
        result = result * PRIME + ($carrierName == null ? 43 : $carrierName.hashCode());
        Object $actualCarrierCode = this.getActualCarrierCode();
        result = result * PRIME + ($actualCarrierCode == null ? 43 : $actualCarrierCode.hashCode());
        Object $actualCarrierName = this.getActualCarrierName();
        result = result * PRIME + ($actualCarrierName == null ? 43 : $actualCarrierName.hashCode());
        Object $physicsWarehouseName = this.getPhysicsWarehouseName();
        result = result * PRIME + ($physicsWarehouseName == null ? 43 : $physicsWarehouseName.hashCode());
        Object $physicsWarehouseCode = this.getPhysicsWarehouseCode();
        result = result * PRIME + ($physicsWarehouseCode == null ? 43 : $physicsWarehouseCode.hashCode());
        Object $carLicenseNo = this.getCarLicenseNo();
        result = result * PRIME + ($carLicenseNo == null ? 43 : $carLicenseNo.hashCode());
        Object $estimatedTime = this.getEstimatedTime();
        result = result * PRIME + ($estimatedTime == null ? 43 : $estimatedTime.hashCode());
        Object $planArriveTime = this.getPlanArriveTime();
        result = result * PRIME + ($planArriveTime == null ? 43 : $planArriveTime.hashCode());
        Object $actualArriveTime = this.getActualArriveTime();
        result = result * PRIME + ($actualArriveTime == null ? 43 : $actualArriveTime.hashCode());
        Object $businessEstimatedTime = this.getBusinessEstimatedTime();
        result = result * PRIME + ($businessEstimatedTime == null ? 43 : $businessEstimatedTime.hashCode());
        Object $day = this.getDay();
        result = result * PRIME + ($day == null ? 43 : $day.hashCode());
        Object $businessActualArriveTime = this.getBusinessActualArriveTime();
        result = result * PRIME + ($businessActualArriveTime == null ? 43 : $businessActualArriveTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order, and null fields print as "null". Date
        // fields use Date.toString, which formats in the JVM's default time zone, so the same
        // instant can print differently on machines with different zone settings.
        return "DeliveryInformationRespDto(consignmentNo=" + this.getConsignmentNo() + ", consignmentType=" + this.getConsignmentType() + ", transferConsignmentNo=" + this.getTransferConsignmentNo() + ", wmsConsignmentNo=" + this.getWmsConsignmentNo() + ", carrierType=" + this.getCarrierType() + ", carrierName=" + this.getCarrierName() + ", actualCarrierCode=" + this.getActualCarrierCode() + ", actualCarrierName=" + this.getActualCarrierName() + ", physicsWarehouseName=" + this.getPhysicsWarehouseName() + ", physicsWarehouseCode=" + this.getPhysicsWarehouseCode() + ", carLicenseNo=" + this.getCarLicenseNo() + ", estimatedTime=" + this.getEstimatedTime() + ", planArriveTime=" + this.getPlanArriveTime() + ", planArriveDays=" + this.getPlanArriveDays() + ", actualArriveTime=" + this.getActualArriveTime() + ", businessEstimatedTime=" + this.getBusinessEstimatedTime() + ", day=" + this.getDay() + ", businessActualArriveTime=" + this.getBusinessActualArriveTime() + ")";
    }
}
