/*
 * Holds one inventory pre-emption row for API responses as a mutable bean whose fields are read
 * and written only through plain getters and setters, with no validation. Value semantics come
 * from equals, canEqual and hashCode, which walk the same 26 fields in the same order, so two
 * instances that are equal also hash alike. toString prints those fields in declaration order.
 * Fields inherited from BaseRespDto take no part in equals, hashCode or toString, since none of
 * them calls the superclass version. Every field has a setter, so changing one after the object is
 * put in a hash-based collection changes its hash.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class RpInventoryPreemptionRespDto extends BaseRespDto {

    /**
     * sourceType and sourceNo are free strings together naming the originating document. Nothing
     * here restricts sourceType to a set of codes or checks that sourceNo is non-empty.
     */
    @ApiModelProperty(name = "sourceType", value = "单据类型,待定")
    private String sourceType;
    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * Kept as a plain string. The codes in the annotation are documentation only, and the setter
     * accepts any value, including null.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String warehouseClassify;
    @ApiModelProperty(name = "warehouseType", value = "仓库对应于不同层级仓库的类型")
    private String warehouseType;
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;
    /**
     * batch and batchType are independent strings. This class does not check that a batchType is
     * present whenever a batch is, or the reverse.
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;
    /**
     * Uses strings rather than a Boolean, so equals compares them with String.equals, which is
     * case-sensitive: "Enable" and "enable" make two otherwise identical objects unequal.
     */
    @ApiModelProperty(name = "valid", value = "enable有效,disable无效")
    private String valid;
    @ApiModelProperty(name = "activityId", value = "活动ID")
    private Long activityId;
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private String activityType;
    /**
     * An Integer rather than a boolean, so besides 0 and 1 it can be null or any other number.
     * equals treats null as a distinct value, and hashCode gives a null here the fixed
     * contribution 43.
     */
    @ApiModelProperty(name = "activityFlag", value = "是否为活动商品  0-否  1-是")
    private Integer activityFlag;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * A BigDecimal, while inventoryPreemptionNum below is a Long. The two are stored
     * independently, and neither is computed from the other in this class.
     */
    @ApiModelProperty(name = "preemptNum", value = "预占的货品数量")
    private BigDecimal preemptNum;
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
    @ApiModelProperty(name = "longCode", value = "货品长编码")
    private String longCode;
    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;
    @ApiModelProperty(name = "orderStatusName", value = "订单状态名称")
    private String orderStatusName;
    @ApiModelProperty(name = "inventoryPreemptionNum", value = "预占总库存")
    private Long inventoryPreemptionNum;

    /**
     * produceTime and expireTime are kept as text with no parsing. equals therefore compares them
     * character by character, and two different spellings of the same moment count as different
     * values.
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private String produceTime;
    @ApiModelProperty(name = "expireTime", value = "过期时间")
    private String expireTime;


    /**
     * Getters return the stored reference directly. equals, hashCode and toString read every field
     * through these getters rather than the fields, so a subclass that overrides a getter changes
     * what those three methods see.
     */
    public String getSourceType() {
        return this.sourceType;
    }

    public String getSourceNo() {
        return this.sourceNo;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getWarehouseClassify() {
        return this.warehouseClassify;
    }

    public String getWarehouseType() {
        return this.warehouseType;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getArtNo() {
        return this.artNo;
    }

    public String getBatch() {
        return this.batch;
    }

    public String getBatchType() {
        return this.batchType;
    }

    public String getValid() {
        return this.valid;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public String getActivityType() {
        return this.activityType;
    }

    public Integer getActivityFlag() {
        return this.activityFlag;
    }

    public String getRemark() {
        return this.remark;
    }

    public BigDecimal getPreemptNum() {
        return this.preemptNum;
    }

    public String getExternalOrderNo() {
        return this.externalOrderNo;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderStatusName() {
        return this.orderStatusName;
    }

    public Long getInventoryPreemptionNum() {
        return this.inventoryPreemptionNum;
    }

    public String getProduceTime() {
        return this.produceTime;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    /**
     * Setters assign without any check. The final parameters only stop reassignment inside the
     * method body.
     */
    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceNo(final String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseClassify(final String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public void setWarehouseType(final String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setBatchType(final String batchType) {
        this.batchType = batchType;
    }

    public void setValid(final String valid) {
        this.valid = valid;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(final String activityType) {
        this.activityType = activityType;
    }

    public void setActivityFlag(final Integer activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setPreemptNum(final BigDecimal preemptNum) {
        this.preemptNum = preemptNum;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(final String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setInventoryPreemptionNum(final Long inventoryPreemptionNum) {
        this.inventoryPreemptionNum = inventoryPreemptionNum;
    }

    public void setProduceTime(final String produceTime) {
        this.produceTime = produceTime;
    }

    public void setExpireTime(final String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Compares the 26 fields one at a time and returns false at the first mismatch. In each
     * comparison, two nulls count as equal, null against non-null as unequal, and otherwise the
     * field type's own equals decides. Inherited BaseRespDto state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, without reading any field.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here before any getter is
        // called.
        if (!(o instanceof RpInventoryPreemptionRespDto))
            return false;
        final RpInventoryPreemptionRespDto other = (RpInventoryPreemptionRespDto) o;
        // Asking the other object's canEqual keeps equality symmetric across subclasses. If a
        // subclass overrides canEqual to accept only its own type, then comparing a base instance
        // to a subclass instance fails here from either side.
        if (!other.canEqual(this))
            return false;
        // The Long and Integer fields are checked first, then the strings and the BigDecimal. The
        // order only changes how soon a mismatch returns, never the final answer.
        final Object this$warehouseId = this.getWarehouseId();
        final Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null
                : !this$warehouseId.equals(other$warehouseId))
            return false;
        final Object this$cargoId = this.getCargoId();
        final Object other$cargoId = other.getCargoId();
        if (this$cargoId == null ? other$cargoId != null : !this$cargoId.equals(other$cargoId))
            return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null
                : !this$activityId.equals(other$activityId))
            return false;
        final Object this$activityFlag = this.getActivityFlag();
        final Object other$activityFlag = other.getActivityFlag();
        if (this$activityFlag == null ? other$activityFlag != null
                : !this$activityFlag.equals(other$activityFlag))
            return false;
        final Object this$inventoryPreemptionNum = this.getInventoryPreemptionNum();
        final Object other$inventoryPreemptionNum = other.getInventoryPreemptionNum();
        if (this$inventoryPreemptionNum == null
                ? other$inventoryPreemptionNum != null
                : !this$inventoryPreemptionNum.equals(other$inventoryPreemptionNum))
            return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null
                : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$sourceNo = this.getSourceNo();
        final Object other$sourceNo = other.getSourceNo();
        if (this$sourceNo == null ? other$sourceNo != null : !this$sourceNo.equals(other$sourceNo))
            return false;
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null
                : !this$warehouseCode.equals(other$warehouseCode))
            return false;
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null
                : !this$warehouseName.equals(other$warehouseName))
            return false;
        final Object this$warehouseClassify = this.getWarehouseClassify();
        final Object other$warehouseClassify = other.getWarehouseClassify();
        if (this$warehouseClassify == null
                ? other$warehouseClassify != null
                : !this$warehouseClassify.equals(other$warehouseClassify))
            return false;
        final Object this$warehouseType = this.getWarehouseType();
        final Object other$warehouseType = other.getWarehouseType();
        if (this$warehouseType == null ? other$warehouseType != null
                : !this$warehouseType.equals(other$warehouseType))
            return false;
        final Object this$cargoCode = this.getCargoCode();
        final Object other$cargoCode = other.getCargoCode();
        if (this$cargoCode == null ? other$cargoCode != null
                : !this$cargoCode.equals(other$cargoCode))
            return false;
        final Object this$cargoName = this.getCargoName();
        final Object other$cargoName = other.getCargoName();
        if (this$cargoName == null ? other$cargoName != null
                : !this$cargoName.equals(other$cargoName))
            return false;
        final Object this$artNo = this.getArtNo();
        final Object other$artNo = other.getArtNo();
        if (this$artNo == null ? other$artNo != null : !this$artNo.equals(other$artNo))
            return false;
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch))
            return false;
        final Object this$batchType = this.getBatchType();
        final Object other$batchType = other.getBatchType();
        if (this$batchType == null ? other$batchType != null
                : !this$batchType.equals(other$batchType))
            return false;
        final Object this$valid = this.getValid();
        final Object other$valid = other.getValid();
        if (this$valid == null ? other$valid != null : !this$valid.equals(other$valid))
            return false;
        final Object this$activityType = this.getActivityType();
        final Object other$activityType = other.getActivityType();
        if (this$activityType == null ? other$activityType != null
                : !this$activityType.equals(other$activityType))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        // BigDecimal.equals compares scale as well as numeric value. With preemptNum 2.0 on one
        // object and 2.00 on the other, equals returns false even if every other field matches.
        final Object this$preemptNum = this.getPreemptNum();
        final Object other$preemptNum = other.getPreemptNum();
        if (this$preemptNum == null ? other$preemptNum != null
                : !this$preemptNum.equals(other$preemptNum))
            return false;
        final Object this$externalOrderNo = this.getExternalOrderNo();
        final Object other$externalOrderNo = other.getExternalOrderNo();
        if (this$externalOrderNo == null ? other$externalOrderNo != null
                : !this$externalOrderNo.equals(other$externalOrderNo))
            return false;
        final Object this$longCode = this.getLongCode();
        final Object other$longCode = other.getLongCode();
        if (this$longCode == null ? other$longCode != null : !this$longCode.equals(other$longCode))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null
                : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$orderStatusName = this.getOrderStatusName();
        final Object other$orderStatusName = other.getOrderStatusName();
        if (this$orderStatusName == null ? other$orderStatusName != null
                : !this$orderStatusName.equals(other$orderStatusName))
            return false;
        final Object this$produceTime = this.getProduceTime();
        final Object other$produceTime = other.getProduceTime();
        if (this$produceTime == null ? other$produceTime != null
                : !this$produceTime.equals(other$produceTime))
            return false;
        final Object this$expireTime = this.getExpireTime();
        final Object other$expireTime = other.getExpireTime();
        if (this$expireTime == null ? other$expireTime != null
                : !this$expireTime.equals(other$expireTime))
            return false;
        // Reached only when all 26 fields matched.
        return true;
    }

    /**
     * Protected hook used by equals. It accepts this class and any subclass. A subclass overriding
     * it to test for its own type makes base-versus-subclass comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RpInventoryPreemptionRespDto;
    }

    /**
     * Folds the same 26 fields in the same order as equals. It starts at 1, then for each field
     * multiplies by 59 and adds that field's hash, or 43 when the field is null. Equal objects
     * therefore always produce equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Worked example: with warehouseId = 5L, Long.hashCode gives 5, so result becomes 1 * 59 +
        // 5 = 64. If cargoId is null, the next step gives 64 * 59 + 43 = 3819. int multiplication
        // wraps silently on overflow, which changes the number but not its consistency with
        // equals.
        final Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        final Object $cargoId = this.getCargoId();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $activityFlag = this.getActivityFlag();
        result = result * PRIME + ($activityFlag == null ? 43 : $activityFlag.hashCode());
        final Object $inventoryPreemptionNum = this.getInventoryPreemptionNum();
        result = result * PRIME
                + ($inventoryPreemptionNum == null ? 43 : $inventoryPreemptionNum.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $sourceNo = this.getSourceNo();
        result = result * PRIME + ($sourceNo == null ? 43 : $sourceNo.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $warehouseClassify = this.getWarehouseClassify();
        result = result * PRIME + ($warehouseClassify == null ? 43 : $warehouseClassify.hashCode());
        final Object $warehouseType = this.getWarehouseType();
        result = result * PRIME + ($warehouseType == null ? 43 : $warehouseType.hashCode());
        final Object $cargoCode = this.getCargoCode();
        result = result * PRIME + ($cargoCode == null ? 43 : $cargoCode.hashCode());
        final Object $cargoName = this.getCargoName();
        result = result * PRIME + ($cargoName == null ? 43 : $cargoName.hashCode());
        final Object $artNo = this.getArtNo();
        result = result * PRIME + ($artNo == null ? 43 : $artNo.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $batchType = this.getBatchType();
        result = result * PRIME + ($batchType == null ? 43 : $batchType.hashCode());
        final Object $valid = this.getValid();
        result = result * PRIME + ($valid == null ? 43 : $valid.hashCode());
        final Object $activityType = this.getActivityType();
        result = result * PRIME + ($activityType == null ? 43 : $activityType.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        // BigDecimal.hashCode also depends on scale, so 2.0 and 2.00 usually hash differently.
        // This matches equals treating them as unequal.
        final Object $preemptNum = this.getPreemptNum();
        result = result * PRIME + ($preemptNum == null ? 43 : $preemptNum.hashCode());
        final Object $externalOrderNo = this.getExternalOrderNo();
        result = result * PRIME + ($externalOrderNo == null ? 43 : $externalOrderNo.hashCode());
        final Object $longCode = this.getLongCode();
        result = result * PRIME + ($longCode == null ? 43 : $longCode.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $orderStatusName = this.getOrderStatusName();
        result = result * PRIME + ($orderStatusName == null ? 43 : $orderStatusName.hashCode());
        final Object $produceTime = this.getProduceTime();
        result = result * PRIME + ($produceTime == null ? 43 : $produceTime.hashCode());
        final Object $expireTime = this.getExpireTime();
        result = result * PRIME + ($expireTime == null ? 43 : $expireTime.hashCode());
        // The final value depends on the order of the fields as well as their values, because each
        // step multiplies the running total before adding.
        return result;
    }

    /**
     * Lists all 26 fields in declaration order, which differs from the order used in equals and
     * hashCode. String concatenation renders null fields as the text "null", and the BigDecimal
     * through its own toString. BaseRespDto fields are not included.
     */
    @Override
    public String toString() {
        return "RpInventoryPreemptionRespDto(sourceType=" + this.getSourceType() + ", sourceNo="
                + this.getSourceNo() + ", warehouseId=" + this.getWarehouseId() + ", warehouseCode="
                + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName()
                + ", warehouseClassify=" + this.getWarehouseClassify() + ", warehouseType="
                + this.getWarehouseType() + ", cargoId=" + this.getCargoId() + ", cargoCode="
                + this.getCargoCode() + ", cargoName=" + this.getCargoName() + ", artNo="
                + this.getArtNo() + ", batch=" + this.getBatch() + ", batchType="
                + this.getBatchType() + ", valid=" + this.getValid() + ", activityId="
                + this.getActivityId() + ", activityType=" + this.getActivityType()
                + ", activityFlag=" + this.getActivityFlag() + ", remark=" + this.getRemark()
                + ", preemptNum=" + this.getPreemptNum() + ", externalOrderNo="
                + this.getExternalOrderNo() + ", longCode=" + this.getLongCode()
                + ", orderStatus=" + this.getOrderStatus() + ", orderStatusName="
                + this.getOrderStatusName() + ", inventoryPreemptionNum="
                + this.getInventoryPreemptionNum() + ", produceTime=" + this.getProduceTime()
                + ", expireTime=" + this.getExpireTime() + ")";
    }
}
