/*
 * Holds thirteen string fields of an inbound result order (document numbers, order status, and the
 * code, id and name of the inbound and outbound logical warehouses) for JSON binding through
 * Jackson and for API docs through Swagger annotations. Each field has a plain getter and a setter
 * whose @JsonProperty uses the same JSON key as the field. equals, hashCode and toString read
 * every field through the getters, in the same order, so equal objects hash alike and print alike.
 * Values are stored exactly as given, including null and empty strings.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * Swagger model name for this type; the description is empty, so the generated docs show no
 * summary for the model.
 */
@ApiModel(value = "InResultOrderVOAllOf", description = "")
public class InResultOrderVOAllOf {

	@NotNull
	@ApiModelProperty(name = "businessType", required = true, value = "业务类型")
	@JsonProperty("businessType")
	private String businessType;

	@NotNull
	@ApiModelProperty(name = "inNoticeNo", required = true, value = "入库通知单号")
	@JsonProperty("inNoticeNo")
	private String inNoticeNo;

	@NotNull
	@ApiModelProperty(name = "orderStatus", required = true, value = "入库状态")
	@JsonProperty("orderStatus")
	private String orderStatus;

	@NotNull
	@ApiModelProperty(name = "wmsNo", required = true, value = "WMS单号")
	@JsonProperty("wmsNo")
	private String wmsNo;

	@NotNull
	@ApiModelProperty(name = "inResultNo", required = true, value = "入库结果单号")
	@JsonProperty("inResultNo")
	private String inResultNo;

	/**
	 * The inbound warehouse is described by three independent strings (code, id, name). Nothing in
	 * this class ties them together, so setting one leaves the other two as they were.
	 */
	@NotNull
	@ApiModelProperty(name = "inWarehouseCode", required = true, value = "入库逻辑仓编码")
	@JsonProperty("inWarehouseCode")
	private String inWarehouseCode;

	@NotNull
	@ApiModelProperty(name = "inWarehouseId", required = true, value = "入库逻辑仓ID")
	@JsonProperty("inWarehouseId")
	private String inWarehouseId;

	@NotNull
	@ApiModelProperty(name = "inWarehouseName", required = true, value = "入库逻辑仓名称")
	@JsonProperty("inWarehouseName")
	private String inWarehouseName;

	@NotNull
	@ApiModelProperty(name = "deliveryNo", required = true, value = "物流单号")
	@JsonProperty("deliveryNo")
	private String deliveryNo;

	/**
	 * The outbound warehouse uses the same three unlinked strings as the inbound one. equals
	 * compares the two sets separately, field by field.
	 */
	@NotNull
	@ApiModelProperty(name = "outWarehouseCode", required = true, value = "出库逻辑仓编码")
	@JsonProperty("outWarehouseCode")
	private String outWarehouseCode;

	@NotNull
	@ApiModelProperty(name = "outWarehouseId", required = true, value = "出库逻辑仓id")
	@JsonProperty("outWarehouseId")
	private String outWarehouseId;

	@NotNull
	@ApiModelProperty(name = "outWarehouseName", required = true, value = "出库逻辑仓名字")
	@JsonProperty("outWarehouseName")
	private String outWarehouseName;

	/**
	 * id is a String, so equality is textual: "7" and "07" are different ids.
	 */
	@NotNull
	@ApiModelProperty(name = "id", required = true, value = "id")
	@JsonProperty("id")
	private String id;

	public String getBusinessType() {
		return businessType;
	}

	public String getInNoticeNo() {
		return inNoticeNo;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getWmsNo() {
		return wmsNo;
	}

	public String getInResultNo() {
		return inResultNo;
	}

	public String getInWarehouseCode() {
		return inWarehouseCode;
	}

	public String getInWarehouseId() {
		return inWarehouseId;
	}

	public String getInWarehouseName() {
		return inWarehouseName;
	}

	public String getDeliveryNo() {
		return deliveryNo;
	}

	public String getOutWarehouseCode() {
		return outWarehouseCode;
	}

	public String getOutWarehouseId() {
		return outWarehouseId;
	}

	public String getOutWarehouseName() {
		return outWarehouseName;
	}

	public String getId() {
		return id;
	}

	/**
	 * Jackson calls this setter for the businessType key when it reads JSON. The other setters
	 * follow the same pattern, and none of them converts, trims or checks its value.
	 */
	@JsonProperty("businessType")
	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	@JsonProperty("inNoticeNo")
	public void setInNoticeNo(final String inNoticeNo) {
		this.inNoticeNo = inNoticeNo;
	}

	@JsonProperty("orderStatus")
	public void setOrderStatus(final String orderStatus) {
		this.orderStatus = orderStatus;
	}

	@JsonProperty("wmsNo")
	public void setWmsNo(final String wmsNo) {
		this.wmsNo = wmsNo;
	}

	@JsonProperty("inResultNo")
	public void setInResultNo(final String inResultNo) {
		this.inResultNo = inResultNo;
	}

	@JsonProperty("inWarehouseCode")
	public void setInWarehouseCode(final String inWarehouseCode) {
		this.inWarehouseCode = inWarehouseCode;
	}

	@JsonProperty("inWarehouseId")
	public void setInWarehouseId(final String inWarehouseId) {
		this.inWarehouseId = inWarehouseId;
	}

	@JsonProperty("inWarehouseName")
	public void setInWarehouseName(final String inWarehouseName) {
		this.inWarehouseName = inWarehouseName;
	}

	@JsonProperty("deliveryNo")
	public void setDeliveryNo(final String deliveryNo) {
		this.deliveryNo = deliveryNo;
	}

	@JsonProperty("outWarehouseCode")
	public void setOutWarehouseCode(final String outWarehouseCode) {
		this.outWarehouseCode = outWarehouseCode;
	}

	@JsonProperty("outWarehouseId")
	public void setOutWarehouseId(final String outWarehouseId) {
		this.outWarehouseId = outWarehouseId;
	}

	@JsonProperty("outWarehouseName")
	public void setOutWarehouseName(final String outWarehouseName) {
		this.outWarehouseName = outWarehouseName;
	}

	@JsonProperty("id")
	public void setId(final String id) {
		this.id = id;
	}

    @Override
    public boolean equals(final Object o) {
        // When both references are the same instance, the result is equal without reading any
        // field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof InResultOrderVOAllOf)) return false;
        final InResultOrderVOAllOf other = (InResultOrderVOAllOf) o;
        // The other object's canEqual is asked as well. If a subclass overrides canEqual to accept
        // only its own type, equality then fails in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        // Every field uses this null-safe test: two nulls match, a null never matches a value, and
        // otherwise String.equals decides. The first mismatch returns false, and later fields are
        // not read.
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$inNoticeNo = this.getInNoticeNo();
        final Object other$inNoticeNo = other.getInNoticeNo();
        if (this$inNoticeNo == null ? other$inNoticeNo != null : !this$inNoticeNo.equals(other$inNoticeNo))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$wmsNo = this.getWmsNo();
        final Object other$wmsNo = other.getWmsNo();
        if (this$wmsNo == null ? other$wmsNo != null : !this$wmsNo.equals(other$wmsNo)) return false;
        final Object this$inResultNo = this.getInResultNo();
        final Object other$inResultNo = other.getInResultNo();
        if (this$inResultNo == null ? other$inResultNo != null : !this$inResultNo.equals(other$inResultNo))
            return false;
        final Object this$inWarehouseCode = this.getInWarehouseCode();
        final Object other$inWarehouseCode = other.getInWarehouseCode();
        if (this$inWarehouseCode == null ? other$inWarehouseCode != null : !this$inWarehouseCode.equals(other$inWarehouseCode))
            return false;
        final Object this$inWarehouseId = this.getInWarehouseId();
        final Object other$inWarehouseId = other.getInWarehouseId();
        if (this$inWarehouseId == null ? other$inWarehouseId != null : !this$inWarehouseId.equals(other$inWarehouseId))
            return false;
        final Object this$inWarehouseName = this.getInWarehouseName();
        final Object other$inWarehouseName = other.getInWarehouseName();
        if (this$inWarehouseName == null ? other$inWarehouseName != null : !this$inWarehouseName.equals(other$inWarehouseName))
            return false;
        final Object this$deliveryNo = this.getDeliveryNo();
        final Object other$deliveryNo = other.getDeliveryNo();
        if (this$deliveryNo == null ? other$deliveryNo != null : !this$deliveryNo.equals(other$deliveryNo))
            return false;
        final Object this$outWarehouseCode = this.getOutWarehouseCode();
        final Object other$outWarehouseCode = other.getOutWarehouseCode();
        if (this$outWarehouseCode == null ? other$outWarehouseCode != null : !this$outWarehouseCode.equals(other$outWarehouseCode))
            return false;
        final Object this$outWarehouseId = this.getOutWarehouseId();
        final Object other$outWarehouseId = other.getOutWarehouseId();
        if (this$outWarehouseId == null ? other$outWarehouseId != null : !this$outWarehouseId.equals(other$outWarehouseId))
            return false;
        final Object this$outWarehouseName = this.getOutWarehouseName();
        final Object other$outWarehouseName = other.getOutWarehouseName();
        if (this$outWarehouseName == null ? other$outWarehouseName != null : !this$outWarehouseName.equals(other$outWarehouseName))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        // This line is reached only when all thirteen fields matched.
        return true;
    }

    /**
     * This is the hook called from equals. A subclass that adds state can override it so its
     * instances stop equalling plain InResultOrderVOAllOf objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InResultOrderVOAllOf;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 + fieldHash, with 43 standing in for null. Example
        // with two null fields: 1*59+43 = 102, then 102*59+43 = 6061. Over thirteen steps the int
        // overflows and wraps silently, which hashing tolerates.
        final int PRIME = 59;
        int result = 1;
        final Object $businessType = this.getBusinessType();
        // The set of fields here matches the set in equals, so two equal objects always get the
        // same hash. Adding a field to one method but not the other would break HashMap and
        // HashSet lookups.
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $inNoticeNo = this.getInNoticeNo();
        result = result * PRIME + ($inNoticeNo == null ? 43 : $inNoticeNo.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $wmsNo = this.getWmsNo();
        result = result * PRIME + ($wmsNo == null ? 43 : $wmsNo.hashCode());
        final Object $inResultNo = this.getInResultNo();
        result = result * PRIME + ($inResultNo == null ? 43 : $inResultNo.hashCode());
        final Object $inWarehouseCode = this.getInWarehouseCode();
        result = result * PRIME + ($inWarehouseCode == null ? 43 : $inWarehouseCode.hashCode());
        final Object $inWarehouseId = this.getInWarehouseId();
        result = result * PRIME + ($inWarehouseId == null ? 43 : $inWarehouseId.hashCode());
        final Object $inWarehouseName = this.getInWarehouseName();
        result = result * PRIME + ($inWarehouseName == null ? 43 : $inWarehouseName.hashCode());
        final Object $deliveryNo = this.getDeliveryNo();
        result = result * PRIME + ($deliveryNo == null ? 43 : $deliveryNo.hashCode());
        final Object $outWarehouseCode = this.getOutWarehouseCode();
        result = result * PRIME + ($outWarehouseCode == null ? 43 : $outWarehouseCode.hashCode());
        final Object $outWarehouseId = this.getOutWarehouseId();
        result = result * PRIME + ($outWarehouseId == null ? 43 : $outWarehouseId.hashCode());
        final Object $outWarehouseName = this.getOutWarehouseName();
        result = result * PRIME + ($outWarehouseName == null ? 43 : $outWarehouseName.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null. Every field is included, so
        // the whole record appears wherever this object is logged.
        return "InResultOrderVOAllOf(businessType=" + this.getBusinessType() + ", inNoticeNo=" + this.getInNoticeNo() + ", orderStatus=" + this.getOrderStatus() + ", wmsNo=" + this.getWmsNo() + ", inResultNo=" + this.getInResultNo() + ", inWarehouseCode=" + this.getInWarehouseCode() + ", inWarehouseId=" + this.getInWarehouseId() + ", inWarehouseName=" + this.getInWarehouseName() + ", deliveryNo=" + this.getDeliveryNo() + ", outWarehouseCode=" + this.getOutWarehouseCode() + ", outWarehouseId=" + this.getOutWarehouseId() + ", outWarehouseName=" + this.getOutWarehouseName() + ", id=" + this.getId() + ")";
    }
}
