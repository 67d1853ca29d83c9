/*
 * Holds one goods line of a delivery notice as a data object with string identifiers and
 * BigDecimal quantities, bound by Jackson under fixed JSON keys and described for Swagger. Each
 * field is set and read only through its plain setter and getter, with no checks or derived values
 * in between. Value equality, hashing and the text form all read the same thirteen fields through
 * the getters, in the same order. Two instances whose fields hold equal values, nulls included,
 * therefore compare equal and hash alike.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

/**
 * 发货通知单货品实体
 *
 *
 */
@ApiModel(
   value = "DeliveryNoticeOrderDetailVO",
   description = "发货通知单货品实体"
)
public class DeliveryNoticeOrderDetailVO {
	/**
	 * 货品货号
	 */
    @ApiModelProperty(name = "artNo",value = "货品货号")
	@JsonProperty("artNo")
	private String artNo;
	/**
	 * 批次
	 */
    @ApiModelProperty(name = "batch",value = "批次")
	@JsonProperty("batch")
	private String batch;
	/**
	 * 取消数量
	 */
    @Valid
    @ApiModelProperty(name = "cancelQuantity",value = "取消数量")
	@JsonProperty("cancelQuantity")
	private BigDecimal cancelQuantity;
	/**
	 * 货品编码
	 */
    @ApiModelProperty(name = "cargoCode",value = "货品编码")
	@JsonProperty("cargoCode")
	private String cargoCode;
	/**
	 * 货品ID
	 */
    @ApiModelProperty(name = "cargoId",value = "货品ID")
	@JsonProperty("cargoId")
	private String cargoId;
	/**
	 * 货品名称
	 */
    @ApiModelProperty(name = "cargoName",value = "货品名称")
	@JsonProperty("cargoName")
	private String cargoName;
	/**
	 * 发货通知单号
	 */
    @ApiModelProperty(name = "documentNo",value = "发货通知单号")
	@JsonProperty("documentNo")
	private String documentNo;
	/**
	 * 已发货数量
	 */
    @Valid
    @ApiModelProperty(name = "doneQuantity",value = "已发货数量")
	@JsonProperty("doneQuantity")
	private BigDecimal doneQuantity;
	/**
	 * 计划发货数量
	 */
    @Valid
    @ApiModelProperty(name = "planQuantity",value = "计划发货数量")
	@JsonProperty("planQuantity")
	private BigDecimal planQuantity;
	/**
	 * 前置单号
	 */
    @ApiModelProperty(name = "preOrderNo",value = "前置单号")
	@JsonProperty("preOrderNo")
	private String preOrderNo;
	/**
	 * 关联单据号
	 */
    @ApiModelProperty(name = "relevanceNo",value = "关联单据号")
	@JsonProperty("relevanceNo")
	private String relevanceNo;
	/**
	 * 备注
	 */
    @ApiModelProperty(name = "remark",value = "备注")
	@JsonProperty("remark")
	private String remark;
	/**
	 * 待发货数量
	 */
    @Valid
    @ApiModelProperty(name = "waitQuantity",value = "待发货数量")
	@JsonProperty("waitQuantity")
	private BigDecimal waitQuantity;
    
	/**
	 * Getters hand back the stored reference as is, which does no harm for these String and
	 * BigDecimal fields because both types are immutable; a field never set returns null.
	 */
	public String getArtNo() {
		return artNo;
	}

	public String getBatch() {
		return batch;
	}

	/**
	 * No relation among the plan, done, wait and cancel quantities is computed or checked in this
	 * class. Each quantity is whatever the caller or the JSON body supplied, possibly null or
	 * negative.
	 */
	public BigDecimal getCancelQuantity() {
		return cancelQuantity;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public String getCargoId() {
		return cargoId;
	}

	public String getCargoName() {
		return cargoName;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public BigDecimal getDoneQuantity() {
		return doneQuantity;
	}

	public BigDecimal getPlanQuantity() {
		return planQuantity;
	}

	public String getPreOrderNo() {
		return preOrderNo;
	}

	public String getRelevanceNo() {
		return relevanceNo;
	}

	public String getRemark() {
		return remark;
	}

	public BigDecimal getWaitQuantity() {
		return waitQuantity;
	}

	@JsonProperty("artNo")
	public void setArtNo(String artNo) {
		this.artNo = artNo;
	}

	@JsonProperty("batch")
	public void setBatch(String batch) {
		this.batch = batch;
	}

	@JsonProperty("cancelQuantity")
	public void setCancelQuantity(BigDecimal cancelQuantity) {
		this.cancelQuantity = cancelQuantity;
	}

	@JsonProperty("cargoCode")
	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	@JsonProperty("cargoId")
	public void setCargoId(String cargoId) {
		this.cargoId = cargoId;
	}

	@JsonProperty("cargoName")
	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	@JsonProperty("documentNo")
	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	@JsonProperty("doneQuantity")
	public void setDoneQuantity(BigDecimal doneQuantity) {
		this.doneQuantity = doneQuantity;
	}

	@JsonProperty("planQuantity")
	public void setPlanQuantity(BigDecimal planQuantity) {
		this.planQuantity = planQuantity;
	}

	@JsonProperty("preOrderNo")
	public void setPreOrderNo(String preOrderNo) {
		this.preOrderNo = preOrderNo;
	}

	@JsonProperty("relevanceNo")
	public void setRelevanceNo(String relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	@JsonProperty("remark")
	public void setRemark(String remark) {
		this.remark = remark;
	}

	@JsonProperty("waitQuantity")
	public void setWaitQuantity(BigDecimal waitQuantity) {
		this.waitQuantity = waitQuantity;
	}

	/**
	 * Fields are compared one by one through the getters, and the first mismatch returns false. A
	 * pair where both sides are null counts as a match, while null against a value does not.
	 */
	@Override
	public boolean equals(final Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryNoticeOrderDetailVO)) {
            return false;
        }
        final DeliveryNoticeOrderDetailVO other = (DeliveryNoticeOrderDetailVO) o;
        // Asking the other object's canEqual, rather than this one's, lets a subclass that
        // overrides canEqual refuse to equal a plain instance, so a.equals(b) and b.equals(a)
        // agree.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$artNo = this.getArtNo();
        final Object other$artNo = other.getArtNo();
        if (this$artNo == null ? other$artNo != null : !this$artNo.equals(other$artNo)) {
            return false;
        }
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        if (this$batch == null ? other$batch != null : !this$batch.equals(other$batch)) {
            return false;
        }
        final Object this$cancelQuantity = this.getCancelQuantity();
        final Object other$cancelQuantity = other.getCancelQuantity();
        // BigDecimal.equals also compares scale, so a cancelQuantity of 1.0 against 1.00 counts as
        // different here even though compareTo would call them equal. The same holds for the other
        // three quantity fields.
        if (this$cancelQuantity == null ? other$cancelQuantity != null : !this$cancelQuantity.equals(other$cancelQuantity)) {
            return false;
        }
        final Object this$cargoCode = this.getCargoCode();
        final Object other$cargoCode = other.getCargoCode();
        if (this$cargoCode == null ? other$cargoCode != null : !this$cargoCode.equals(other$cargoCode)) {
            return false;
        }
        final Object this$cargoId = this.getCargoId();
        final Object other$cargoId = other.getCargoId();
        if (this$cargoId == null ? other$cargoId != null : !this$cargoId.equals(other$cargoId)) {
            return false;
        }
        final Object this$cargoName = this.getCargoName();
        final Object other$cargoName = other.getCargoName();
        if (this$cargoName == null ? other$cargoName != null : !this$cargoName.equals(other$cargoName)) {
            return false;
        }
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo)) {
            return false;
        }
        final Object this$doneQuantity = this.getDoneQuantity();
        final Object other$doneQuantity = other.getDoneQuantity();
        if (this$doneQuantity == null ? other$doneQuantity != null : !this$doneQuantity.equals(other$doneQuantity)) {
            return false;
        }
        final Object this$planQuantity = this.getPlanQuantity();
        final Object other$planQuantity = other.getPlanQuantity();
        if (this$planQuantity == null ? other$planQuantity != null : !this$planQuantity.equals(other$planQuantity)) {
            return false;
        }
        final Object this$preOrderNo = this.getPreOrderNo();
        final Object other$preOrderNo = other.getPreOrderNo();
        if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo)) {
            return false;
        }
        final Object this$relevanceNo = this.getRelevanceNo();
        final Object other$relevanceNo = other.getRelevanceNo();
        if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$waitQuantity = this.getWaitQuantity();
        final Object other$waitQuantity = other.getWaitQuantity();
        if (this$waitQuantity == null ? other$waitQuantity != null : !this$waitQuantity.equals(other$waitQuantity)) {
            return false;
        }
        // Reaching here means all thirteen fields matched. A field added to the class must also be
        // added to this chain, to hashCode and to toString, or equality and hashing will disagree
        // and the printed form will be incomplete.
        return true;
    }

    /**
     * Kept protected so a subclass can narrow it; the check in equals relies on it returning true
     * for any instance of this class or its subclasses.
     */
    protected boolean canEqual(final Object other)
    {
        return other instanceof DeliveryNoticeOrderDetailVO;
    }

    @Override
    public int hashCode()
    {
        // The hash folds each field in turn as result*59 plus that field's hash, using 43 for a
        // null field. Field order therefore matters, and int overflow simply wraps around.
        final int PRIME = 59;
        int result = 1;
        final Object $artNo = this.getArtNo();
        // Example: with every field null, result goes from 1 to 1*59+43 = 102 after artNo, then
        // 102*59+43 = 6061 after batch, and so on through all thirteen fields.
        result = result * PRIME + ($artNo == null ? 43 : $artNo.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + ($batch == null ? 43 : $batch.hashCode());
        final Object $cancelQuantity = this.getCancelQuantity();
        // BigDecimal.hashCode depends on scale as well as value, so 2.5 and 2.50 add different
        // amounts here, in line with equals treating them as unequal.
        result = result * PRIME + ($cancelQuantity == null ? 43 : $cancelQuantity.hashCode());
        final Object $cargoCode = this.getCargoCode();
        result = result * PRIME + ($cargoCode == null ? 43 : $cargoCode.hashCode());
        final Object $cargoId = this.getCargoId();
        result = result * PRIME + ($cargoId == null ? 43 : $cargoId.hashCode());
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
        // Equal objects get equal results because both methods read the same fields with the same
        // null rule; unequal objects may still collide.
        return result;
    }

    @Override
    public String toString()
    {
        // Fields print in declaration order through the getters, and a null field prints as the
        // word null. Each BigDecimal uses its own toString, which for some scales shows exponent
        // form such as 1E+3.
        return "DeliveryNoticeOrderDetailVO(artNo=" + this.getArtNo() + ", batch=" + this.getBatch() + ", cancelQuantity=" + this.getCancelQuantity() + ", cargoCode="
				+ this.getCargoCode() + ", cargoId=" + this.getCargoId() + ", cargoName=" + this.getCargoName() + ", documentNo=" + this.getDocumentNo() + ", doneQuantity="
                        + this.getDoneQuantity() + ", planQuantity=" + this.getPlanQuantity() + ", preOrderNo=" + this.getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo() + ", remark="
                        + this.getRemark() + ", waitQuantity=" + this.getWaitQuantity() + ")";
    }
}
