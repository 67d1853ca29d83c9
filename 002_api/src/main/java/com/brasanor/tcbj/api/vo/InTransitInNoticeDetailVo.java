/*
 * A mutable bean describing one line of an in-transit stock inbound notice, with Swagger
 * annotations that document each property for the API. It holds nineteen fields: the source
 * physical warehouse, the target and in-transit logic warehouses, the SKU, quantity, batch list,
 * and shipping and arrival data. Callers fill it through the setters and read it through the
 * getters. The value methods at the end cover all nineteen fields and use the same getters, so
 * equal objects always produce the same hash code and a full text form.
 */
package com.brasanor.tcbj.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <strong>在途库存入库通知单明细返回对象</strong>
 */
@ApiModel(value = "InTransitInNoticeDetailVo", description = "在途库存交易查询返回对象")
public class InTransitInNoticeDetailVo {

    /**
     * The Swagger name of each property equals its field name, so the documented model lines up
     * with the bean property names that the getters and setters expose.
     */
    @ApiModelProperty(name = "inNoticeNo", value = "入库通知单号")
    private String inNoticeNo;

    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

    /**
     * The outbound side is a physical warehouse, while the inbound and in-transit sides below are
     * logic warehouses; each side has its own code and name fields that are set separately.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "调出物理仓编码")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "调出物理仓名称")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Code and name are independent strings, and nothing here keeps them in step with each other,
     * so a caller that changes one must set the other too.
     */
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "入库逻辑仓编码")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "入库逻辑仓名称")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "inTransitLogicWarehouseCode", value = "在途逻辑仓编码")
    private String inTransitLogicWarehouseCode;

    @ApiModelProperty(name = "inTransitLogicWarehouseName", value = "在途逻辑仓名称")
    private String inTransitLogicWarehouseName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    /**
     * A wrapper type, so null is allowed and stays distinct from zero in equals and hashCode; no
     * range or sign is checked when it is set.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private Long quantity;

    /**
     * The list may be null or empty, and those two cases are not equal to each other in equals.
     */
    @ApiModelProperty(name = "batches", value = "批次信息")
    private List<Batch> batches;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "运单号")
    private String wmsConsignmentNo;

    @ApiModelProperty(name = "carrierName", value = "承运商")
    private String carrierName;

    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    /**
     * The class stores java.util.Date objects as given, and Date is mutable.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * Nothing links this day count to planArriveTime or deliveryTime, so setting one never updates
     * the others.
     */
    @ApiModelProperty(name = "planArriveDays", value = "预计到达天数")
    private Integer planArriveDays;

    @ApiModelProperty(name = "planArriveTime", value = "预计到达时间")
    private Date planArriveTime;

    public String getInNoticeNo() {
        return this.inNoticeNo;
    }

    public String getTransferOrderNo() {
        return this.transferOrderNo;
    }

    public String getOutPhysicsWarehouseCode() {
        return this.outPhysicsWarehouseCode;
    }

    public String getOutPhysicsWarehouseName() {
        return this.outPhysicsWarehouseName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getInLogicWarehouseCode() {
        return this.inLogicWarehouseCode;
    }

    public String getInLogicWarehouseName() {
        return this.inLogicWarehouseName;
    }

    public String getInTransitLogicWarehouseCode() {
        return this.inTransitLogicWarehouseCode;
    }

    public String getInTransitLogicWarehouseName() {
        return this.inTransitLogicWarehouseName;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public Long getQuantity() {
        return this.quantity;
    }

    /**
     * Returns the same list instance held in the field, so changes made through the returned list
     * change this object's state and its hash code.
     */
    public List<Batch> getBatches() {
        return this.batches;
    }

    public String getWmsConsignmentNo() {
        return this.wmsConsignmentNo;
    }

    public String getCarrierName() {
        return this.carrierName;
    }

    public String getCarrierType() {
        return this.carrierType;
    }

    /**
     * Hands out the stored Date itself, so a caller that mutates it changes this object.
     */
    public Date getDeliveryTime() {
        return this.deliveryTime;
    }

    public Integer getPlanArriveDays() {
        return this.planArriveDays;
    }

    public Date getPlanArriveTime() {
        return this.planArriveTime;
    }

    public void setInNoticeNo(final String inNoticeNo) {
        this.inNoticeNo = inNoticeNo;
    }

    public void setTransferOrderNo(final String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }

    public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setInLogicWarehouseCode(final String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }

    public void setInLogicWarehouseName(final String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }

    public void setInTransitLogicWarehouseCode(final String inTransitLogicWarehouseCode) {
        this.inTransitLogicWarehouseCode = inTransitLogicWarehouseCode;
    }

    public void setInTransitLogicWarehouseName(final String inTransitLogicWarehouseName) {
        this.inTransitLogicWarehouseName = inTransitLogicWarehouseName;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setQuantity(final Long quantity) {
        this.quantity = quantity;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show through getBatches, equals and hashCode.
     */
    public void setBatches(final List<Batch> batches) {
        this.batches = batches;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setCarrierName(final String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierType(final String carrierType) {
        this.carrierType = carrierType;
    }

    /**
     * Stores the caller's Date instance directly; mutating it afterwards changes this object's
     * deliveryTime as well.
     */
    public void setDeliveryTime(final Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setPlanArriveDays(final Integer planArriveDays) {
        this.planArriveDays = planArriveDays;
    }

    public void setPlanArriveTime(final Date planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    @Override
    public boolean equals(final Object o) {
        // Returns early for the same instance, which also covers comparing an object with itself
        // when every field is null.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without a null
        // check.
        if (!(o instanceof InTransitInNoticeDetailVo)) return false;
        final InTransitInNoticeDetailVo other = (InTransitInNoticeDetailVo) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to narrow what it matches.
        if (!other.canEqual(this)) return false;
        // Every field comparison below follows the same null-safe pattern. Two nulls count as
        // equal, and null against a value counts as unequal. Otherwise the field's own equals
        // decides.
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        // For quantity, 5L against 5L is equal, while null against 0L returns false at this line.
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$planArriveDays = this.getPlanArriveDays();
        final Object other$planArriveDays = other.getPlanArriveDays();
        if (this$planArriveDays == null ? other$planArriveDays != null : !this$planArriveDays.equals(other$planArriveDays))
            return false;
        final Object this$inNoticeNo = this.getInNoticeNo();
        final Object other$inNoticeNo = other.getInNoticeNo();
        if (this$inNoticeNo == null ? other$inNoticeNo != null : !this$inNoticeNo.equals(other$inNoticeNo))
            return false;
        final Object this$transferOrderNo = this.getTransferOrderNo();
        final Object other$transferOrderNo = other.getTransferOrderNo();
        if (this$transferOrderNo == null ? other$transferOrderNo != null : !this$transferOrderNo.equals(other$transferOrderNo))
            return false;
        final Object this$outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        final Object other$outPhysicsWarehouseCode = other.getOutPhysicsWarehouseCode();
        if (this$outPhysicsWarehouseCode == null ? other$outPhysicsWarehouseCode != null : !this$outPhysicsWarehouseCode.equals(other$outPhysicsWarehouseCode))
            return false;
        final Object this$outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        final Object other$outPhysicsWarehouseName = other.getOutPhysicsWarehouseName();
        if (this$outPhysicsWarehouseName == null ? other$outPhysicsWarehouseName != null : !this$outPhysicsWarehouseName.equals(other$outPhysicsWarehouseName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$inLogicWarehouseCode = this.getInLogicWarehouseCode();
        final Object other$inLogicWarehouseCode = other.getInLogicWarehouseCode();
        if (this$inLogicWarehouseCode == null ? other$inLogicWarehouseCode != null : !this$inLogicWarehouseCode.equals(other$inLogicWarehouseCode))
            return false;
        final Object this$inLogicWarehouseName = this.getInLogicWarehouseName();
        final Object other$inLogicWarehouseName = other.getInLogicWarehouseName();
        if (this$inLogicWarehouseName == null ? other$inLogicWarehouseName != null : !this$inLogicWarehouseName.equals(other$inLogicWarehouseName))
            return false;
        final Object this$inTransitLogicWarehouseCode = this.getInTransitLogicWarehouseCode();
        final Object other$inTransitLogicWarehouseCode = other.getInTransitLogicWarehouseCode();
        if (this$inTransitLogicWarehouseCode == null ? other$inTransitLogicWarehouseCode != null : !this$inTransitLogicWarehouseCode.equals(other$inTransitLogicWarehouseCode))
            return false;
        final Object this$inTransitLogicWarehouseName = this.getInTransitLogicWarehouseName();
        final Object other$inTransitLogicWarehouseName = other.getInTransitLogicWarehouseName();
        if (this$inTransitLogicWarehouseName == null ? other$inTransitLogicWarehouseName != null : !this$inTransitLogicWarehouseName.equals(other$inTransitLogicWarehouseName))
            return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        // Comparing the batch lists uses List.equals, so element order matters and each element is
        // compared with Batch's equals. The same batches in a different order make the objects
        // unequal.
        final Object this$batches = this.getBatches();
        final Object other$batches = other.getBatches();
        if (this$batches == null ? other$batches != null : !this$batches.equals(other$batches)) return false;
        final Object this$wmsConsignmentNo = this.getWmsConsignmentNo();
        final Object other$wmsConsignmentNo = other.getWmsConsignmentNo();
        if (this$wmsConsignmentNo == null ? other$wmsConsignmentNo != null : !this$wmsConsignmentNo.equals(other$wmsConsignmentNo))
            return false;
        final Object this$carrierName = this.getCarrierName();
        final Object other$carrierName = other.getCarrierName();
        if (this$carrierName == null ? other$carrierName != null : !this$carrierName.equals(other$carrierName))
            return false;
        final Object this$carrierType = this.getCarrierType();
        final Object other$carrierType = other.getCarrierType();
        if (this$carrierType == null ? other$carrierType != null : !this$carrierType.equals(other$carrierType))
            return false;
        final Object this$deliveryTime = this.getDeliveryTime();
        final Object other$deliveryTime = other.getDeliveryTime();
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // match even when they are different instances.
        if (this$deliveryTime == null ? other$deliveryTime != null : !this$deliveryTime.equals(other$deliveryTime))
            return false;
        final Object this$planArriveTime = this.getPlanArriveTime();
        final Object other$planArriveTime = other.getPlanArriveTime();
        if (this$planArriveTime == null ? other$planArriveTime != null : !this$planArriveTime.equals(other$planArriveTime))
            return false;
        // Reached only after all nineteen fields have matched; the order of the checks affects
        // only how early a mismatch returns.
        return true;
    }

    /**
     * Subclasses that add state can override this to refuse equality with plain instances, and
     * equals calls it on the other object to enforce that both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InTransitInNoticeDetailVo;
    }

    @Override
    public int hashCode() {
        // Each field folds into the result as result * 59 + fieldHash. A null field contributes
        // the constant 43 instead of calling hashCode on it.
        final int PRIME = 59;
        // With every field null, the first step gives 1 * 59 + 43 = 102 and the second gives 102 *
        // 59 + 43 = 6061. The value keeps growing and wraps silently on int overflow, which is
        // harmless for hashing.
        int result = 1;
        final Object $quantity = this.getQuantity();
        // Fields are folded in the same order as equals checks them, though only the set of fields
        // matters for consistency with equals.
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $planArriveDays = this.getPlanArriveDays();
        result = result * PRIME + ($planArriveDays == null ? 43 : $planArriveDays.hashCode());
        final Object $inNoticeNo = this.getInNoticeNo();
        result = result * PRIME + ($inNoticeNo == null ? 43 : $inNoticeNo.hashCode());
        final Object $transferOrderNo = this.getTransferOrderNo();
        result = result * PRIME + ($transferOrderNo == null ? 43 : $transferOrderNo.hashCode());
        final Object $outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        result = result * PRIME + ($outPhysicsWarehouseCode == null ? 43 : $outPhysicsWarehouseCode.hashCode());
        final Object $outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        result = result * PRIME + ($outPhysicsWarehouseName == null ? 43 : $outPhysicsWarehouseName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $inLogicWarehouseCode = this.getInLogicWarehouseCode();
        result = result * PRIME + ($inLogicWarehouseCode == null ? 43 : $inLogicWarehouseCode.hashCode());
        final Object $inLogicWarehouseName = this.getInLogicWarehouseName();
        result = result * PRIME + ($inLogicWarehouseName == null ? 43 : $inLogicWarehouseName.hashCode());
        final Object $inTransitLogicWarehouseCode = this.getInTransitLogicWarehouseCode();
        result = result * PRIME + ($inTransitLogicWarehouseCode == null ? 43 : $inTransitLogicWarehouseCode.hashCode());
        final Object $inTransitLogicWarehouseName = this.getInTransitLogicWarehouseName();
        result = result * PRIME + ($inTransitLogicWarehouseName == null ? 43 : $inTransitLogicWarehouseName.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $batches = this.getBatches();
        // The list hash depends on each element's hashCode and on their order, matching the
        // order-sensitive list comparison in equals.
        result = result * PRIME + ($batches == null ? 43 : $batches.hashCode());
        final Object $wmsConsignmentNo = this.getWmsConsignmentNo();
        result = result * PRIME + ($wmsConsignmentNo == null ? 43 : $wmsConsignmentNo.hashCode());
        final Object $carrierName = this.getCarrierName();
        result = result * PRIME + ($carrierName == null ? 43 : $carrierName.hashCode());
        final Object $carrierType = this.getCarrierType();
        result = result * PRIME + ($carrierType == null ? 43 : $carrierType.hashCode());
        final Object $deliveryTime = this.getDeliveryTime();
        result = result * PRIME + ($deliveryTime == null ? 43 : $deliveryTime.hashCode());
        final Object $planArriveTime = this.getPlanArriveTime();
        result = result * PRIME + ($planArriveTime == null ? 43 : $planArriveTime.hashCode());
        // Because the hash reads mutable fields, changing any of them after the object is placed
        // in a HashSet or used as a HashMap key leaves it stored under a stale hash.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text in field declaration order, which differs from the order used by equals
        // and hashCode. Null fields print as "null". The batch list prints through each element's
        // toString, and the dates print through Date.toString in the default time zone.
        return "InTransitInNoticeDetailVo(inNoticeNo=" + this.getInNoticeNo() + ", transferOrderNo=" + this.getTransferOrderNo() + ", outPhysicsWarehouseCode=" + this.getOutPhysicsWarehouseCode() + ", outPhysicsWarehouseName=" + this.getOutPhysicsWarehouseName() + ", remark=" + this.getRemark() + ", inLogicWarehouseCode=" + this.getInLogicWarehouseCode() + ", inLogicWarehouseName=" + this.getInLogicWarehouseName() + ", inTransitLogicWarehouseCode=" + this.getInTransitLogicWarehouseCode() + ", inTransitLogicWarehouseName=" + this.getInTransitLogicWarehouseName() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", quantity=" + this.getQuantity() + ", batches=" + this.getBatches() + ", wmsConsignmentNo=" + this.getWmsConsignmentNo() + ", carrierName=" + this.getCarrierName() + ", carrierType=" + this.getCarrierType() + ", deliveryTime=" + this.getDeliveryTime() + ", planArriveDays=" + this.getPlanArriveDays() + ", planArriveTime=" + this.getPlanArriveTime() + ")";
    }
}
