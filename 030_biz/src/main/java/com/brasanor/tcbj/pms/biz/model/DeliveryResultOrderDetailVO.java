/*
 * Holds one goods line of a delivery result order as a mutable JSON data carrier: Jackson maps
 * each fixed JSON key to a field through the annotated setters and getters, and Swagger
 * annotations describe the same keys for API docs. There is no logic between fields; quantities
 * and identifiers are stored exactly as received. The hand-written equals, hashCode and toString
 * each cover all thirteen fields, so two instances match only when every field matches.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

/**
 * No constructor is declared, so the implicit no-argument constructor is what Jackson uses, and
 * every field starts as null until a setter or deserialization fills it.
 */
@ApiModel(value = "DeliveryResultOrderDetailVO", description = "发货结果单货品实体")
public class DeliveryResultOrderDetailVO {
    @ApiModelProperty(name = "artNo", value = "货品货号")
    @JsonProperty("artNo")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    @JsonProperty("batch")
    private String batch;

    /**
     * The quantity fields use BigDecimal, and nothing in this class checks their range, so null,
     * zero and negative values are all stored as given.
     */
    @Valid
    @ApiModelProperty(name = "cancelQuantity", value = "取消数量")
    @JsonProperty("cancelQuantity")
    private BigDecimal cancelQuantity;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    @JsonProperty("cargoCode")
    private String cargoCode;

    /**
     * Boxed Long rather than long, so an absent cargoId stays null instead of defaulting to 0;
     * equals treats two null ids as matching.
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    @JsonProperty("cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    @JsonProperty("cargoName")
    private String cargoName;

    @ApiModelProperty(name = "documentNo", value = "发货通知单号")
    @JsonProperty("documentNo")
    private String documentNo;

    @Valid
    @ApiModelProperty(name = "doneQuantity", value = "已发货数量")
    @JsonProperty("doneQuantity")
    private BigDecimal doneQuantity;

    @Valid
    @ApiModelProperty(name = "planQuantity", value = "计划发货数量")
    @JsonProperty("planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    @JsonProperty("preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    @JsonProperty("relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;

    @Valid
    @ApiModelProperty(name = "waitQuantity", value = "待发货数量")
    @JsonProperty("waitQuantity")
    private BigDecimal waitQuantity;

    /**
     * Getters return the stored reference directly; because String, Long and BigDecimal are
     * immutable, a caller cannot change this object's state through a returned value, only through
     * the setters.
     */
    public String getArtNo() {
        return this.artNo;
    }

    public String getBatch() {
        return this.batch;
    }

    public BigDecimal getCancelQuantity() {
        return this.cancelQuantity;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getDocumentNo() {
        return this.documentNo;
    }

    public BigDecimal getDoneQuantity() {
        return this.doneQuantity;
    }

    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    public String getPreOrderNo() {
        return this.preOrderNo;
    }

    public String getRelevanceNo() {
        return this.relevanceNo;
    }

    public String getRemark() {
        return this.remark;
    }

    public BigDecimal getWaitQuantity() {
        return this.waitQuantity;
    }

    /**
     * Each setter carries the same JSON name as its field, so Jackson binds incoming keys through
     * these methods; the value is assigned unchanged with no trimming, null check or copying.
     */
    @JsonProperty("artNo")
    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    @JsonProperty("batch")
    public void setBatch(final String batch) {
        this.batch = batch;
    }

    @JsonProperty("cancelQuantity")
    public void setCancelQuantity(final BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    @JsonProperty("cargoCode")
    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    @JsonProperty("cargoId")
    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    @JsonProperty("cargoName")
    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    @JsonProperty("documentNo")
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    @JsonProperty("doneQuantity")
    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    @JsonProperty("planQuantity")
    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    @JsonProperty("preOrderNo")
    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    @JsonProperty("relevanceNo")
    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    @JsonProperty("remark")
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @JsonProperty("waitQuantity")
    public void setWaitQuantity(final BigDecimal waitQuantity) {
        this.waitQuantity = waitQuantity;
    }

    /**
     * Compares field by field and returns false at the first mismatch, starting with cargoId; a
     * null field matches only another null, and a non-null field is compared with its own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof DeliveryResultOrderDetailVO))
            return false;
        final DeliveryResultOrderDetailVO other = (DeliveryResultOrderDetailVO) o;
        // Asking the other object's canEqual keeps the comparison symmetric: a subclass that
        // overrides canEqual to reject plain instances makes both a.equals(b) and b.equals(a)
        // false.
        if (!other.canEqual(this))
            return false;
        final Object this$cargoId = this.getCargoId();
        final Object other$cargoId = other.getCargoId();
        if (this$cargoId == null ? other$cargoId != null : !this$cargoId.equals(other$cargoId))
            return false;
        final Object this$artNo = this.getArtNo();
        final Object other$artNo = other.getArtNo();
        if (this$artNo == null ? other$artNo != null : !this$artNo.equals(other$artNo))
            return false;
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch))
            return false;
        final Object this$cancelQuantity = this.getCancelQuantity();
        final Object other$cancelQuantity = other.getCancelQuantity();
        // BigDecimal.equals compares scale as well as value, so a cancelQuantity of 1.0 and one of
        // 1.00 make two otherwise identical objects unequal; the same holds for doneQuantity,
        // planQuantity and waitQuantity.
        if (this$cancelQuantity == null ? other$cancelQuantity != null
            : !this$cancelQuantity.equals(other$cancelQuantity))
            return false;
        final Object this$cargoCode = this.getCargoCode();
        final Object other$cargoCode = other.getCargoCode();
        if (this$cargoCode == null ? other$cargoCode != null : !this$cargoCode.equals(other$cargoCode))
            return false;
        final Object this$cargoName = this.getCargoName();
        final Object other$cargoName = other.getCargoName();
        if (this$cargoName == null ? other$cargoName != null : !this$cargoName.equals(other$cargoName))
            return false;
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo))
            return false;
        final Object this$doneQuantity = this.getDoneQuantity();
        final Object other$doneQuantity = other.getDoneQuantity();
        if (this$doneQuantity == null ? other$doneQuantity != null : !this$doneQuantity.equals(other$doneQuantity))
            return false;
        final Object this$planQuantity = this.getPlanQuantity();
        final Object other$planQuantity = other.getPlanQuantity();
        if (this$planQuantity == null ? other$planQuantity != null : !this$planQuantity.equals(other$planQuantity))
            return false;
        final Object this$preOrderNo = this.getPreOrderNo();
        final Object other$preOrderNo = other.getPreOrderNo();
        if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo))
            return false;
        final Object this$relevanceNo = this.getRelevanceNo();
        final Object other$relevanceNo = other.getRelevanceNo();
        if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        final Object this$waitQuantity = this.getWaitQuantity();
        final Object other$waitQuantity = other.getWaitQuantity();
        if (this$waitQuantity == null ? other$waitQuantity != null : !this$waitQuantity.equals(other$waitQuantity))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields to equals should
     * override this so its instances never equal a plain base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeliveryResultOrderDetailVO;
    }

    /**
     * Folds each field into an int as result = result * 59 + fieldHash, using 43 for a null field;
     * multiplication overflow simply wraps around, which is fine for hashing. It reads the same
     * fields that equals compares, so equal objects always get the same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cargoId = this.getCargoId();
        // With cargoId null the first step gives 1 * 59 + 43 = 102, and a null artNo then gives
        // 102 * 59 + 43 = 6061; field order therefore changes the result, so keep it matching here
        // if fields are reordered.
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        final Object $artNo = this.getArtNo();
        result = result * PRIME + ($artNo == null ? 43 : $artNo.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $cancelQuantity = this.getCancelQuantity();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently, which stays
        // consistent with equals treating them as different.
        result = result * PRIME + ($cancelQuantity == null ? 43 : $cancelQuantity.hashCode());
        final Object $cargoCode = this.getCargoCode();
        result = result * PRIME + ($cargoCode == null ? 43 : $cargoCode.hashCode());
        final Object $cargoName = this.getCargoName();
        result = result * PRIME + ($cargoName == null ? 43 : $cargoName.hashCode());
        final Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final Object $doneQuantity = this.getDoneQuantity();
        result = result * PRIME + ($doneQuantity == null ? 43 : $doneQuantity.hashCode());
        final Object $planQuantity = this.getPlanQuantity();
        result = result * PRIME + ($planQuantity == null ? 43 : $planQuantity.hashCode());
        final Object $preOrderNo = this.getPreOrderNo();
        result = result * PRIME + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
        final Object $relevanceNo = this.getRelevanceNo();
        result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $waitQuantity = this.getWaitQuantity();
        result = result * PRIME + ($waitQuantity == null ? 43 : $waitQuantity.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order by string concatenation, printing null fields as the
     * text null; remark and all identifiers appear in full, so the output is as long as the data.
     */
    @Override
    public String toString() {
        // The getters are called here rather than the fields read directly, so a subclass that
        // overrides a getter changes what this method prints.
        return "DeliveryResultOrderDetailVO(artNo=" + this.getArtNo() + ", batch=" + this.getBatch()
            + ", cancelQuantity=" + this.getCancelQuantity() + ", cargoCode=" + this.getCargoCode() + ", cargoId="
            + this.getCargoId() + ", cargoName=" + this.getCargoName() + ", documentNo=" + this.getDocumentNo()
            + ", doneQuantity=" + this.getDoneQuantity() + ", planQuantity=" + this.getPlanQuantity() + ", preOrderNo="
            + this.getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo() + ", remark=" + this.getRemark()
            + ", waitQuantity=" + this.getWaitQuantity() + ")";
    }
}
