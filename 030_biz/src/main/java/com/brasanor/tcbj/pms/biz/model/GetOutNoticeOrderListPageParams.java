/*
 * Carries the paging values and search filters for a paged query of outbound notice orders, filled
 * from JSON through the annotated setters and read through the getters. Only pageSize and pageNum
 * carry @NotNull, enforced when a Bean Validation validator runs on the object; the seven filters
 * may be null. The time bounds are plain strings, so no format or start-before-end check happens
 * in this class. equals and hashCode cover all nine fields in declaration order, keeping equal
 * objects on equal hashes, and toString prints them in the same order.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value="GetOutNoticeOrderListPageParams",description="")
public class GetOutNoticeOrderListPageParams {
	
	/**
	 * 分页大小
	 */
	@NotNull
	@ApiModelProperty(name="pageSize",value="分页大小",required=true)
	@JsonProperty("pageSize")
	private Integer pageSize;
	
	/**
	 * 当前分页
	 */
	@NotNull
	@ApiModelProperty(name="pageNum",value="当前分页",required=true)
	@JsonProperty("pageNum")
	private Integer pageNum;
	
	/**
	 * 出库通知单号/前置业务单号/平台单号
	 */
	@ApiModelProperty(name="orderNo",value="出库通知单号/前置业务单号/平台单号")
	@JsonProperty("orderNo")
	private String orderNo;
	
	/**
	 * 业务类型
	 */
	@ApiModelProperty(name="businessType",value="业务类型")
	@JsonProperty("businessType")
	private String businessType;
	
	/**
	 * 出库状态
	 */
	@ApiModelProperty(name="orderStatus",value="出库状态")
	@JsonProperty("orderStatus")
	private String orderStatus;
	
	/**
	 * 开始时间
	 */
	@ApiModelProperty(name="startTime",value="开始时间")
	@JsonProperty("startTime")
	private String startTime;
	
	/**
	 * 结束时间
	 */
	@ApiModelProperty(name="endTime",value="结束时间")
	@JsonProperty("endTime")
	private String endTime;
	
	/**
	 * 发货逻辑仓
	 */
	@ApiModelProperty(name="deliveryWarehouseName",value="发货逻辑仓")
	@JsonProperty("deliveryWarehouseName")
	private String deliveryWarehouseName;
	
	/**
	 * 收货逻辑仓
	 */
	@ApiModelProperty(name="receiveWarehouseName",value="收货逻辑仓")
	@JsonProperty("receiveWarehouseName")
	private String receiveWarehouseName;

	/**
	 * Getters hand back the stored values without defaulting; a filter absent from the request is
	 * null here.
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * startTime and endTime come back as the raw text the client sent; this class does not parse
	 * them, so an unparsable value is stored and returned as is.
	 */
	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getDeliveryWarehouseName() {
		return deliveryWarehouseName;
	}

	public String getReceiveWarehouseName() {
		return receiveWarehouseName;
	}

	/**
	 * Each setter stores its argument as given, null included; a null page value set in code is
	 * only caught if validation runs afterwards.
	 */
	@JsonProperty("pageSize")
	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	@JsonProperty("pageNum")
	public void setPageNum(final Integer pageNum) {
		this.pageNum = pageNum;
	}

	@JsonProperty("orderNo")
	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}

	@JsonProperty("businessType")
	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	@JsonProperty("orderStatus")
	public void setOrderStatus(final String orderStatus) {
		this.orderStatus = orderStatus;
	}

	@JsonProperty("startTime")
	public void setStartTime(final String startTime) {
		this.startTime = startTime;
	}

	@JsonProperty("endTime")
	public void setEndTime(final String endTime) {
		this.endTime = endTime;
	}

	@JsonProperty("deliveryWarehouseName")
	public void setDeliveryWarehouseName(final String deliveryWarehouseName) {
		this.deliveryWarehouseName = deliveryWarehouseName;
	}

	@JsonProperty("receiveWarehouseName")
	public void setReceiveWarehouseName(final String receiveWarehouseName) {
		this.receiveWarehouseName = receiveWarehouseName;
	}

	/**
	 * Equality is field by field over all nine fields, null-safe, returning false at the first
	 * mismatch; for example two objects differing only in orderStatus pass the paging, orderNo and
	 * businessType checks and fail on orderStatus.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof GetOutNoticeOrderListPageParams)) return false;
		final GetOutNoticeOrderListPageParams other = (GetOutNoticeOrderListPageParams) o;
		// Asking the other object's canEqual lets a subclass that narrows canEqual reject equality
		// with a plain instance from either side.
		if (!other.canEqual(this)) return false;
		final Object this$pageSize = this.getPageSize();
		final Object other$pageSize = other.getPageSize();
		if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
		final Object this$pageNum = this.getPageNum();
		final Object other$pageNum = other.getPageNum();
		if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
		final Object this$orderNo = this.getOrderNo();
		final Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
		final Object this$businessType = this.getBusinessType();
		final Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
			return false;
		final Object this$orderStatus = this.getOrderStatus();
		final Object other$orderStatus = other.getOrderStatus();
		if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
			return false;
		final Object this$startTime = this.getStartTime();
		final Object other$startTime = other.getStartTime();
		// Times are compared as text, so two strings naming the same instant in different formats
		// are unequal.
		if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
		final Object this$endTime = this.getEndTime();
		final Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
		final Object this$deliveryWarehouseName = this.getDeliveryWarehouseName();
		final Object other$deliveryWarehouseName = other.getDeliveryWarehouseName();
		if (this$deliveryWarehouseName == null ? other$deliveryWarehouseName != null : !this$deliveryWarehouseName.equals(other$deliveryWarehouseName))
			return false;
		final Object this$receiveWarehouseName = this.getReceiveWarehouseName();
		final Object other$receiveWarehouseName = other.getReceiveWarehouseName();
		if (this$receiveWarehouseName == null ? other$receiveWarehouseName != null : !this$receiveWarehouseName.equals(other$receiveWarehouseName))
			return false;
		return true;
	}

	/**
	 * Accepts any instance of this class or a subclass; a subclass adding fields needs to override
	 * this together with equals and hashCode.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof GetOutNoticeOrderListPageParams;
	}

	/**
	 * Uses the same fields in the same order as equals, so equal objects hash alike; a null field
	 * contributes 43.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Example of the fold: pageSize 20 and pageNum 1 give 1*59+20=79, then 79*59+1=4662, and
		// each further field multiplies by 59 and adds its hash, wrapping silently on int
		// overflow.
		int result = 1;
		final Object $pageSize = this.getPageSize();
		result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
		final Object $pageNum = this.getPageNum();
		result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
		final Object $orderNo = this.getOrderNo();
		result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
		final Object $businessType = this.getBusinessType();
		result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
		final Object $orderStatus = this.getOrderStatus();
		result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
		final Object $startTime = this.getStartTime();
		result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
		final Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		final Object $deliveryWarehouseName = this.getDeliveryWarehouseName();
		result = result * PRIME + ($deliveryWarehouseName == null ? 43 : $deliveryWarehouseName.hashCode());
		final Object $receiveWarehouseName = this.getReceiveWarehouseName();
		result = result * PRIME + ($receiveWarehouseName == null ? 43 : $receiveWarehouseName.hashCode());
		return result;
	}

	/**
	 * Prints every field by name in declaration order, with null shown as the text null; the whole
	 * string is built afresh on each call.
	 */
	@Override
	public String toString() {
		return "GetOutNoticeOrderListPageParams(pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() +
                ", orderNo=" + this.getOrderNo() + ", businessType=" + this.getBusinessType() + ", orderStatus=" +
                this.getOrderStatus() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() +
                ", deliveryWarehouseName=" + this.getDeliveryWarehouseName() + ", receiveWarehouseName=" + this.getReceiveWarehouseName() + ")";
	}

}
