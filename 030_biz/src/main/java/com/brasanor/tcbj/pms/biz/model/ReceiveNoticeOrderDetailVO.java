/*
 * Carries one goods line of a receive notice as a mutable bean: Jackson binds thirteen JSON keys
 * through the annotated setters, and callers read them back through plain getters. The four
 * quantities are BigDecimal values that are set independently, so nothing here keeps plan, done,
 * wait and cancel consistent with one another. Equality and hashing cover all thirteen properties
 * null-safely, checking cargoId first. toString prints them in declaration order.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

/**
 * <p>收货通知单商品实体</p>
 *
 */
@ApiModel(
        value = "ReceiveNoticeOrderDetailVO",
        description = "收货通知单商品实体"
)
public class ReceiveNoticeOrderDetailVO {
    /**
     * Identifiers like this one are kept as Strings with no format check; an empty string and null
     * are distinct values for equals.
     */
    @ApiModelProperty(
            name = "artNo",
            value = "货号"
    )
    @JsonProperty("artNo")
    private String artNo;
    @ApiModelProperty(
            name = "cargoCode",
            value = "商品编码"
    )
    @JsonProperty("cargoCode")
    private String cargoCode;
    @ApiModelProperty(
            name = "cargoName",
            value = "商品名称"
    )
    @JsonProperty("cargoName")
    private String cargoName;
    @Valid
    @ApiModelProperty(
            name = "planQuantity",
            value = "计划收货数量"
    )
    @JsonProperty("planQuantity")
    private BigDecimal planQuantity;
    /**
     * Nothing here stops doneQuantity from exceeding planQuantity or the four amounts from failing
     * to add up; no such rule is enforced in this class.
     */
    @Valid
    @ApiModelProperty(
            name = "doneQuantity",
            value = "已收货数量"
    )
    @JsonProperty("doneQuantity")
    private BigDecimal doneQuantity;
    /**
     * Not derived from the other quantities: with plan 10 and done 4, this stays whatever the
     * caller set rather than becoming 6.
     */
    @Valid
    @ApiModelProperty(
            name = "waitQuantity",
            value = "待收数量"
    )
    @JsonProperty("waitQuantity")
    private BigDecimal waitQuantity;
    @Valid
    @ApiModelProperty(
            name = "cancelQuantity",
            value = "取消数量"
    )
    @JsonProperty("cancelQuantity")
    private BigDecimal cancelQuantity;
    /**
     * Boxed Integer, so an absent JSON value stays null instead of becoming 0, and null is hashed
     * as 43, not as 0.
     */
    @ApiModelProperty(
            name = "cargoId",
            value = "商品id"
    )
    @JsonProperty("cargoId")
    private Integer cargoId;
    /**
     * Each line carries its own document and pre-order numbers, so lines from different notices
     * never compare equal even when the goods match.
     */
    @ApiModelProperty(
            name = "documentNo",
            value = "收货通知单号"
    )
    @JsonProperty("documentNo")
    private String documentNo;
    /**
     * Batch takes part in equals, so the same goods in two batches form two distinct lines.
     */
    @ApiModelProperty(
            name = "batch",
            value = "批次"
    )
    @JsonProperty("batch")
    private String batch;
    /**
     * Uses the same JSON key and label as preOrderNo in PreOrderInfoVO, but no code here links the
     * two objects; matching them is up to callers.
     */
    @ApiModelProperty(
            name = "preOrderNo",
            value = "前置单号"
    )
    @JsonProperty("preOrderNo")
    private String preOrderNo;
    @ApiModelProperty(
            name = "relevanceNo",
            value = "关联单据号"
    )
    @JsonProperty("relevanceNo")
    private String relevanceNo;
    @ApiModelProperty(
            name = "remark",
            value = "备注"
    )
    @JsonProperty("remark")
    private String remark;

    public String getArtNo() {
        return this.artNo;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return this.doneQuantity;
    }

    public BigDecimal getWaitQuantity() {
        return this.waitQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return this.cancelQuantity;
    }

    public Integer getCargoId() {
        return this.cargoId;
    }

    public String getDocumentNo() {
        return this.documentNo;
    }

    public String getBatch() {
        return this.batch;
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

    @JsonProperty("artNo")
    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    @JsonProperty("cargoCode")
    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    @JsonProperty("cargoName")
    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * Stores the caller's BigDecimal as is, without normalising scale, so 5 and 5.00 remain
     * different values here and in equals.
     */
    @JsonProperty("planQuantity")
    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    @JsonProperty("doneQuantity")
    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    @JsonProperty("waitQuantity")
    public void setWaitQuantity(final BigDecimal waitQuantity) {
        this.waitQuantity = waitQuantity;
    }

    @JsonProperty("cancelQuantity")
    public void setCancelQuantity(final BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    @JsonProperty("cargoId")
    public void setCargoId(final Integer cargoId) {
        this.cargoId = cargoId;
    }

    @JsonProperty("documentNo")
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    @JsonProperty("batch")
    public void setBatch(final String batch) {
        this.batch = batch;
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

    @Override
    public boolean equals(final Object o) {
        // Reference shortcut, then instanceof, which also turns away null, then the canEqual
        // handshake so that a subclass can refuse equality symmetrically.
        if (o == this) {
            return true;
        } else if (!(o instanceof ReceiveNoticeOrderDetailVO)) {
            return false;
        } else {
            ReceiveNoticeOrderDetailVO other = (ReceiveNoticeOrderDetailVO) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // cargoId is tested before the other properties, which then follow declaration
                // order; any single mismatch ends the walk with false.
                Object this$cargoId = this.getCargoId();
                Object other$cargoId = other.getCargoId();
                if (this$cargoId == null) {
                    if (other$cargoId != null) {
                        return false;
                    }
                } else if (!this$cargoId.equals(other$cargoId)) {
                    return false;
                }

                Object this$artNo = this.getArtNo();
                Object other$artNo = other.getArtNo();
                if (this$artNo == null) {
                    if (other$artNo != null) {
                        return false;
                    }
                } else if (!this$artNo.equals(other$artNo)) {
                    return false;
                }

                Object this$cargoCode = this.getCargoCode();
                Object other$cargoCode = other.getCargoCode();
                if (this$cargoCode == null) {
                    if (other$cargoCode != null) {
                        return false;
                    }
                } else if (!this$cargoCode.equals(other$cargoCode)) {
                    return false;
                }

                Object this$cargoName = this.getCargoName();
                Object other$cargoName = other.getCargoName();
                if (this$cargoName == null) {
                    if (other$cargoName != null) {
                        return false;
                    }
                } else if (!this$cargoName.equals(other$cargoName)) {
                    return false;
                }

                // BigDecimal.equals compares scale as well as value, so a plan of 1.0 against one
                // of 1.00 makes two lines unequal; numeric equality would need compareTo.
                Object this$planQuantity = this.getPlanQuantity();
                Object other$planQuantity = other.getPlanQuantity();
                if (this$planQuantity == null) {
                    if (other$planQuantity != null) {
                        return false;
                    }
                } else if (!this$planQuantity.equals(other$planQuantity)) {
                    return false;
                }

                Object this$doneQuantity = this.getDoneQuantity();
                Object other$doneQuantity = other.getDoneQuantity();
                if (this$doneQuantity == null) {
                    if (other$doneQuantity != null) {
                        return false;
                    }
                } else if (!this$doneQuantity.equals(other$doneQuantity)) {
                    return false;
                }

                Object this$waitQuantity = this.getWaitQuantity();
                Object other$waitQuantity = other.getWaitQuantity();
                if (this$waitQuantity == null) {
                    if (other$waitQuantity != null) {
                        return false;
                    }
                } else if (!this$waitQuantity.equals(other$waitQuantity)) {
                    return false;
                }

                Object this$cancelQuantity = this.getCancelQuantity();
                Object other$cancelQuantity = other.getCancelQuantity();
                if (this$cancelQuantity == null) {
                    if (other$cancelQuantity != null) {
                        return false;
                    }
                } else if (!this$cancelQuantity.equals(other$cancelQuantity)) {
                    return false;
                }

                Object this$documentNo = this.getDocumentNo();
                Object other$documentNo = other.getDocumentNo();
                if (this$documentNo == null) {
                    if (other$documentNo != null) {
                        return false;
                    }
                } else if (!this$documentNo.equals(other$documentNo)) {
                    return false;
                }

                Object this$batch = this.getBatch();
                Object other$batch = other.getBatch();
                if (this$batch == null) {
                    if (other$batch != null) {
                        return false;
                    }
                } else if (!this$batch.equals(other$batch)) {
                    return false;
                }

                Object this$preOrderNo = this.getPreOrderNo();
                Object other$preOrderNo = other.getPreOrderNo();
                if (this$preOrderNo == null) {
                    if (other$preOrderNo != null) {
                        return false;
                    }
                } else if (!this$preOrderNo.equals(other$preOrderNo)) {
                    return false;
                }

                Object this$relevanceNo = this.getRelevanceNo();
                Object other$relevanceNo = other.getRelevanceNo();
                if (this$relevanceNo == null) {
                    if (other$relevanceNo != null) {
                        return false;
                    }
                } else if (!this$relevanceNo.equals(other$relevanceNo)) {
                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                // Reached only when all thirteen properties matched, each either both null or
                // equal.
                return true;
            }
        }
    }

    /**
     * A subclass that adds state can override this so that a base instance never equals it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ReceiveNoticeOrderDetailVO;
    }

    @Override
    public int hashCode() {
        // Mixes the same thirteen properties in the same order as equals, so equal lines hash
        // equally; each step is result*59 plus the value's hash, or 43 for null. With cargoId 7
        // the first step gives 1*59+7 = 66, and with cargoId null it gives 102; int overflow wraps
        // silently.
        int PRIME = 59;
        int result = 1;
        Object $cargoId = this.getCargoId();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getArtNo();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getCargoCode();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getCargoName();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        // BigDecimal.hashCode also depends on scale, which matches equals: 2.0 and 2.00 hash
        // differently.
        $cargoId = this.getPlanQuantity();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getDoneQuantity();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getWaitQuantity();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getCancelQuantity();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getDocumentNo();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getBatch();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getPreOrderNo();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getRelevanceNo();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        $cargoId = this.getRemark();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
        // Mutable fields feed this value, so a line must not be changed while it sits in a
        // hash-based set or serves as a map key.
        return result;
    }

    @Override
    public String toString() {
        // Lists properties in declaration order, not in equals order. It prints null for unset
        // ones and uses BigDecimal's own toString form, which can switch to exponent notation for
        // some scales.
        return "ReceiveNoticeOrderDetailVO(artNo=" + this.getArtNo() + ", cargoCode=" + this.getCargoCode() + ", cargoName=" + this.getCargoName() + ", planQuantity=" + this.getPlanQuantity() + ", doneQuantity=" + this.getDoneQuantity() + ", waitQuantity=" + this.getWaitQuantity() + ", cancelQuantity=" + this.getCancelQuantity() + ", cargoId=" + this.getCargoId() + ", documentNo=" + this.getDocumentNo() + ", batch=" + this.getBatch() + ", preOrderNo=" + this.getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo() + ", remark=" + this.getRemark() + ")";
    }
}
