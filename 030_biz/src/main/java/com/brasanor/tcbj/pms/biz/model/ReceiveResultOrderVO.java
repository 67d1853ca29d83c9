/*
 * Carries one receive result order, with its header fields, document numbers, shop and warehouse
 * identifiers, logistics data and a list of detail lines, as a plain mutable bean that Jackson
 * reads and writes through the @JsonProperty names and that Swagger describes through @ApiModel.
 * Values pass through unchanged: each setter stores its argument and each getter returns the
 * stored reference, so there is no parsing, defaulting or cross-field checking here. Bean
 * Validation enforces the @NotNull header fields and cascades into the detail list when a
 * validator checks the object. equals, hashCode and canEqual work together so that two instances
 * are equal only when every field matches, and toString prints every field.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * The Swagger annotation only names and describes the model for API documentation; it adds no
 * runtime behaviour, and validation comes from the javax.validation annotations on the fields
 * below.
 */
@ApiModel(value = "ReceiveResultOrderVO", description = "收货结果单实体")
public class ReceiveResultOrderVO{

	@NotNull
	@ApiModelProperty(name = "createTime",  required = true, value = "创建时间")
	@JsonProperty("createTime")
	private String createTime;

	@NotNull
	@ApiModelProperty(name = "updateTime",  required = true, value = "更新时间")
	@JsonProperty("updateTime")
	private String updateTime;

	/**
	 * Like the time fields, the person fields are plain Strings with only a null check under
	 * validation; any text, including an empty one, passes.
	 */
	@NotNull
	@ApiModelProperty(name = "createPerson",  required = true, value = "创建人")
	@JsonProperty("createPerson")
	private String createPerson;

	@NotNull
	@ApiModelProperty(name = "updatePerson",  required = true, value = "更新人")
	@JsonProperty("updatePerson")
	private String updatePerson;

	@NotNull
	@ApiModelProperty(name = "id",  required = true, value = "id")
	@JsonProperty("id")
	private String id;

	/**
	 * Optional fields such as this one stay null when the JSON omits the key, and that null takes
	 * part in equals, hashCode and toString like any other value.
	 */
	@ApiModelProperty(name = "businessType", value = "业务类型")
	@JsonProperty("businessType")
	private String businessType;

	@ApiModelProperty(name = "documentNo", value = "收货结果单号")
	@JsonProperty("documentNo")
	private String documentNo;

	/**
	 * No set of allowed status values is enforced here; whatever string the JSON holds is stored
	 * as is.
	 */
	@ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
	@JsonProperty("orderStatus")
	private String orderStatus;

	@ApiModelProperty(name = "preOrderNo", value = "前置单号")
	@JsonProperty("preOrderNo")
	private String preOrderNo;

	@ApiModelProperty(name = "relevanceNo", value = "关联单据号")
	@JsonProperty("relevanceNo")
	private String relevanceNo;

	/**
	 * Starts as null rather than an empty list, so callers must check for null before iterating; a
	 * JSON null or a missing key leaves it null, while an empty JSON array gives an empty list.
	 */
	@ApiModelProperty(name = "resultNo", value = "结果单号")
	@JsonProperty("resultNo")
	private List<String> resultNo = null;

	@ApiModelProperty(name = "shopCode", value = "收货店铺编码")
	@JsonProperty("shopCode")
	private String shopCode;

	@ApiModelProperty(name = "shopId", value = "收货店铺ID")
	@JsonProperty("shopId")
	private String shopId;

	@ApiModelProperty(name = "shopName", value = "收货店铺名称")
	@JsonProperty("shopName")
	private String shopName;

	/**
	 * The quantity is a BigDecimal, so decimal amounts keep their exact value and scale from JSON.
	 * It is not recomputed from the detail lines, so nothing here keeps it in step with their
	 * quantities.
	 */
	@Valid
	@ApiModelProperty(name = "totalQuantity", value = "收货总数量")
	@JsonProperty("totalQuantity")
	private BigDecimal totalQuantity;

	/**
	 * The annotation text names physics and logic as values, but the field is a free String, so
	 * other values, or none, are accepted without error.
	 */
	@ApiModelProperty(name = "warehouseClassify", value = "仓库分类,physics-物理仓,logic-逻辑仓")
	@JsonProperty("warehouseClassify")
	private String warehouseClassify;

	/**
	 * The receive warehouse code, id and name are three independent Strings; setting one does not
	 * fill or clear the others.
	 */
	@ApiModelProperty(name = "receiveLogicWarehouseCode", value = "收货逻辑仓库编码")
	@JsonProperty("receiveLogicWarehouseCode")
	private String receiveLogicWarehouseCode;

	@ApiModelProperty(name = "receiveLogicWarehouseId", value = "收货逻辑仓库ID")
	@JsonProperty("receiveLogicWarehouseId")
	private String receiveLogicWarehouseId;

	@ApiModelProperty(name = "receiveLogicWarehouseName", value = "收货逻辑仓库名称")
	@JsonProperty("receiveLogicWarehouseName")
	private String receiveLogicWarehouseName;

	@ApiModelProperty(name = "receiveNoticeNo", value = "收货通知单")
	@JsonProperty("receiveNoticeNo")
	private String receiveNoticeNo;

	@ApiModelProperty(name = "deliveryResultNo", value = "发货结果单")
	@JsonProperty("deliveryResultNo")
	private String deliveryResultNo;

	@ApiModelProperty(name = "deliveryCompany", value = "物流公司")
	@JsonProperty("deliveryCompany")
	private String deliveryCompany;

	@ApiModelProperty(name = "deliveryNo", value = "物流单号")
	@JsonProperty("deliveryNo")
	private String deliveryNo;

	@ApiModelProperty(name = "sapNo", value = "SAP单号")
	@JsonProperty("sapNo")
	private String sapNo;

	@Valid
	@ApiModelProperty(name = "receiveResultOrderDetailList", value = "收货单货品列表")
	@JsonProperty("receiveResultOrderDetailList")
	private List<ReceiveResultOrderDetailVO> receiveResultOrderDetailList = null;

	@ApiModelProperty(name = "afterSaleNo", value = "平台售后单号")
	@JsonProperty("afterSaleNo")
	private String afterSaleNo;

	@ApiModelProperty(name = "wmsNo", value = "WMS单号")
	@JsonProperty("wmsNo")
	private String wmsNo;

	/**
	 * The delivery warehouse trio mirrors the receive warehouse trio above and, like it, is stored
	 * without any consistency check between code, id and name.
	 */
	@ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "发货逻辑仓编码")
	@JsonProperty("deliveryLogicWarehouseCode")
	private String deliveryLogicWarehouseCode;

	@ApiModelProperty(name = "deliveryLogicWarehouseId", value = "发货逻辑仓id")
	@JsonProperty("deliveryLogicWarehouseId")
	private String deliveryLogicWarehouseId;

	@ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓名称")
	@JsonProperty("deliveryLogicWarehouseName")
	private String deliveryLogicWarehouseName;

	@ApiModelProperty(name = "address", value = "收货地址")
	@JsonProperty("address")
	private String address;

	/**
	 * Stored as a raw String like the other time fields, so ordering or comparing these values
	 * means parsing them elsewhere.
	 */
	@ApiModelProperty(name = "planTime", value = "计划发货时间")
	@JsonProperty("planTime")
	private String planTime;

	/**
	 * The JSON key keeps this exact spelling, so a client that sends a differently spelled key has
	 * its value dropped or rejected, depending on how the Jackson mapper treats unknown
	 * properties.
	 */
	@ApiModelProperty(name = "reciveName", value = "收货人")
	@JsonProperty("reciveName")
	private String reciveName;

	@ApiModelProperty(name = "recivePhone", value = "手机")
	@JsonProperty("recivePhone")
	private String recivePhone;

	@ApiModelProperty(name = "remark", value = "备注")
	@JsonProperty("remark")
	private String remark;

	/**
	 * Getters return the stored value without a copy, and Jackson uses them when it serializes
	 * this object; equals, hashCode and toString also read every field through them.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getCreatePerson() {
		return createPerson;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public String getId() {
		return id;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getPreOrderNo() {
		return preOrderNo;
	}

	public String getRelevanceNo() {
		return relevanceNo;
	}

	/**
	 * Returns the live list, so adding or removing entries through it changes this object and its
	 * hashCode; if the object sits in a HashSet or is a HashMap key, that change makes it
	 * unreachable there.
	 */
	public List<String> getResultNo() {
		return resultNo;
	}

	public String getShopCode() {
		return shopCode;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	/**
	 * Returns the BigDecimal exactly as stored, with its original scale, which matters for equals
	 * below, where 1.0 and 1.00 are not equal.
	 */
	public BigDecimal getTotalQuantity() {
		return totalQuantity;
	}

	public String getWarehouseClassify() {
		return warehouseClassify;
	}

	public String getReceiveLogicWarehouseCode() {
		return receiveLogicWarehouseCode;
	}

	public String getReceiveLogicWarehouseId() {
		return receiveLogicWarehouseId;
	}

	public String getReceiveLogicWarehouseName() {
		return receiveLogicWarehouseName;
	}

	public String getReceiveNoticeNo() {
		return receiveNoticeNo;
	}

	public String getDeliveryResultNo() {
		return deliveryResultNo;
	}

	public String getDeliveryCompany() {
		return deliveryCompany;
	}

	public String getDeliveryNo() {
		return deliveryNo;
	}

	public String getSapNo() {
		return sapNo;
	}

	/**
	 * The same live-reference rule applies here: editing the returned list or its elements changes
	 * this order's equality and hash.
	 */
	public List<ReceiveResultOrderDetailVO> getReceiveResultOrderDetailList() {
		return receiveResultOrderDetailList;
	}

	public String getAfterSaleNo() {
		return afterSaleNo;
	}

	public String getWmsNo() {
		return wmsNo;
	}

	public String getDeliveryLogicWarehouseCode() {
		return deliveryLogicWarehouseCode;
	}

	public String getDeliveryLogicWarehouseId() {
		return deliveryLogicWarehouseId;
	}

	public String getDeliveryLogicWarehouseName() {
		return deliveryLogicWarehouseName;
	}

	public String getAddress() {
		return address;
	}

	public String getPlanTime() {
		return planTime;
	}

	public String getReciveName() {
		return reciveName;
	}

	public String getRecivePhone() {
		return recivePhone;
	}

	public String getRemark() {
		return remark;
	}

	@JsonProperty("createTime")
	public void setCreateTime(final String createTime) {
		this.createTime = createTime;
	}

	@JsonProperty("updateTime")
	public void setUpdateTime(final String updateTime) {
		this.updateTime = updateTime;
	}

	@JsonProperty("createPerson")
	public void setCreatePerson(final String createPerson) {
		this.createPerson = createPerson;
	}

	@JsonProperty("updatePerson")
	public void setUpdatePerson(final String updatePerson) {
		this.updatePerson = updatePerson;
	}

	@JsonProperty("id")
	public void setId(final String id) {
		this.id = id;
	}

	@JsonProperty("businessType")
	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	@JsonProperty("documentNo")
	public void setDocumentNo(final String documentNo) {
		this.documentNo = documentNo;
	}

	@JsonProperty("orderStatus")
	public void setOrderStatus(final String orderStatus) {
		this.orderStatus = orderStatus;
	}

	@JsonProperty("preOrderNo")
	public void setPreOrderNo(final String preOrderNo) {
		this.preOrderNo = preOrderNo;
	}

	@JsonProperty("relevanceNo")
	public void setRelevanceNo(final String relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	/**
	 * The list is stored by reference, not copied, so the caller and this object share it, and
	 * later changes on either side show on both.
	 */
	@JsonProperty("resultNo")
	public void setResultNo(final List<String> resultNo) {
		this.resultNo = resultNo;
	}

	@JsonProperty("shopCode")
	public void setShopCode(final String shopCode) {
		this.shopCode = shopCode;
	}

	@JsonProperty("shopId")
	public void setShopId(final String shopId) {
		this.shopId = shopId;
	}

	@JsonProperty("shopName")
	public void setShopName(final String shopName) {
		this.shopName = shopName;
	}

	/**
	 * No scale or sign checks are done, so a negative or zero quantity is stored as given.
	 */
	@JsonProperty("totalQuantity")
	public void setTotalQuantity(final BigDecimal totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	@JsonProperty("warehouseClassify")
	public void setWarehouseClassify(final String warehouseClassify) {
		this.warehouseClassify = warehouseClassify;
	}

	@JsonProperty("receiveLogicWarehouseCode")
	public void setReceiveLogicWarehouseCode(final String receiveLogicWarehouseCode) {
		this.receiveLogicWarehouseCode = receiveLogicWarehouseCode;
	}

	@JsonProperty("receiveLogicWarehouseId")
	public void setReceiveLogicWarehouseId(final String receiveLogicWarehouseId) {
		this.receiveLogicWarehouseId = receiveLogicWarehouseId;
	}

	@JsonProperty("receiveLogicWarehouseName")
	public void setReceiveLogicWarehouseName(final String receiveLogicWarehouseName) {
		this.receiveLogicWarehouseName = receiveLogicWarehouseName;
	}

	@JsonProperty("receiveNoticeNo")
	public void setReceiveNoticeNo(final String receiveNoticeNo) {
		this.receiveNoticeNo = receiveNoticeNo;
	}

	@JsonProperty("deliveryResultNo")
	public void setDeliveryResultNo(final String deliveryResultNo) {
		this.deliveryResultNo = deliveryResultNo;
	}

	@JsonProperty("deliveryCompany")
	public void setDeliveryCompany(final String deliveryCompany) {
		this.deliveryCompany = deliveryCompany;
	}

	@JsonProperty("deliveryNo")
	public void setDeliveryNo(final String deliveryNo) {
		this.deliveryNo = deliveryNo;
	}

	@JsonProperty("sapNo")
	public void setSapNo(final String sapNo) {
		this.sapNo = sapNo;
	}

	/**
	 * The detail list is shared by reference with the caller in the same way as resultNo.
	 */
	@JsonProperty("receiveResultOrderDetailList")
	public void setReceiveResultOrderDetailList(final List<ReceiveResultOrderDetailVO> receiveResultOrderDetailList) {
		this.receiveResultOrderDetailList = receiveResultOrderDetailList;
	}

	@JsonProperty("afterSaleNo")
	public void setAfterSaleNo(final String afterSaleNo) {
		this.afterSaleNo = afterSaleNo;
	}

	@JsonProperty("wmsNo")
	public void setWmsNo(final String wmsNo) {
		this.wmsNo = wmsNo;
	}

	@JsonProperty("deliveryLogicWarehouseCode")
	public void setDeliveryLogicWarehouseCode(final String deliveryLogicWarehouseCode) {
		this.deliveryLogicWarehouseCode = deliveryLogicWarehouseCode;
	}

	@JsonProperty("deliveryLogicWarehouseId")
	public void setDeliveryLogicWarehouseId(final String deliveryLogicWarehouseId) {
		this.deliveryLogicWarehouseId = deliveryLogicWarehouseId;
	}

	@JsonProperty("deliveryLogicWarehouseName")
	public void setDeliveryLogicWarehouseName(final String deliveryLogicWarehouseName) {
		this.deliveryLogicWarehouseName = deliveryLogicWarehouseName;
	}

	@JsonProperty("address")
	public void setAddress(final String address) {
		this.address = address;
	}

	@JsonProperty("planTime")
	public void setPlanTime(final String planTime) {
		this.planTime = planTime;
	}

	@JsonProperty("reciveName")
	public void setReciveName(final String reciveName) {
		this.reciveName = reciveName;
	}

	@JsonProperty("recivePhone")
	public void setRecivePhone(final String recivePhone) {
		this.recivePhone = recivePhone;
	}

	@JsonProperty("remark")
	public void setRemark(final String remark) {
		this.remark = remark;
	}

	/**
	 * Two orders are equal only when every field is equal, compared one by one through the
	 * getters; two null values count as equal, and a null against a non-null value does not.
	 */
	@Override
	public boolean equals(final Object o) {
		// The identity check returns early for the same instance, which also keeps a
		// self-comparison from walking every field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without ever
		// dereferencing the argument.
		if (!(o instanceof ReceiveResultOrderVO)) return false;
		final ReceiveResultOrderVO other = (ReceiveResultOrderVO) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to refuse the base type: a.equals(b) and b.equals(a) then both return false.
		if (!other.canEqual(this)) return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		// Each field uses the same null-safe pattern; for example, this createTime null with the
		// other's "x" returns false, and both null moves on to the next field.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
		final Object this$createPerson = this.getCreatePerson();
		final Object other$createPerson = other.getCreatePerson();
		if (this$createPerson == null ? other$createPerson != null : !this$createPerson.equals(other$createPerson)) return false;
		final Object this$updatePerson = this.getUpdatePerson();
		final Object other$updatePerson = other.getUpdatePerson();
		if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$businessType = this.getBusinessType();
		final Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) return false;
		final Object this$documentNo = this.getDocumentNo();
		final Object other$documentNo = other.getDocumentNo();
		if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo)) return false;
		final Object this$orderStatus = this.getOrderStatus();
		final Object other$orderStatus = other.getOrderStatus();
		if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) return false;
		final Object this$preOrderNo = this.getPreOrderNo();
		final Object other$preOrderNo = other.getPreOrderNo();
		if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo)) return false;
		final Object this$relevanceNo = this.getRelevanceNo();
		final Object other$relevanceNo = other.getRelevanceNo();
		if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo)) return false;
		final Object this$resultNo = this.getResultNo();
		final Object other$resultNo = other.getResultNo();
		// List equality is element by element and order sensitive, so ["A","B"] and ["B","A"]
		// differ, while an empty list and null also differ.
		if (this$resultNo == null ? other$resultNo != null : !this$resultNo.equals(other$resultNo)) return false;
		final Object this$shopCode = this.getShopCode();
		final Object other$shopCode = other.getShopCode();
		if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		final Object this$shopName = this.getShopName();
		final Object other$shopName = other.getShopName();
		if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
		final Object this$totalQuantity = this.getTotalQuantity();
		final Object other$totalQuantity = other.getTotalQuantity();
		// BigDecimal.equals compares scale as well as value, so a totalQuantity of 1.0 on one side
		// and 1.00 on the other makes the two orders unequal even though compareTo would call them
		// the same.
		if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity)) return false;
		final Object this$warehouseClassify = this.getWarehouseClassify();
		final Object other$warehouseClassify = other.getWarehouseClassify();
		if (this$warehouseClassify == null ? other$warehouseClassify != null : !this$warehouseClassify.equals(other$warehouseClassify)) return false;
		final Object this$receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
		final Object other$receiveLogicWarehouseCode = other.getReceiveLogicWarehouseCode();
		if (this$receiveLogicWarehouseCode == null ? other$receiveLogicWarehouseCode != null : !this$receiveLogicWarehouseCode.equals(other$receiveLogicWarehouseCode)) return false;
		final Object this$receiveLogicWarehouseId = this.getReceiveLogicWarehouseId();
		final Object other$receiveLogicWarehouseId = other.getReceiveLogicWarehouseId();
		if (this$receiveLogicWarehouseId == null ? other$receiveLogicWarehouseId != null : !this$receiveLogicWarehouseId.equals(other$receiveLogicWarehouseId)) return false;
		final Object this$receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
		final Object other$receiveLogicWarehouseName = other.getReceiveLogicWarehouseName();
		if (this$receiveLogicWarehouseName == null ? other$receiveLogicWarehouseName != null : !this$receiveLogicWarehouseName.equals(other$receiveLogicWarehouseName)) return false;
		final Object this$receiveNoticeNo = this.getReceiveNoticeNo();
		final Object other$receiveNoticeNo = other.getReceiveNoticeNo();
		if (this$receiveNoticeNo == null ? other$receiveNoticeNo != null : !this$receiveNoticeNo.equals(other$receiveNoticeNo)) return false;
		final Object this$deliveryResultNo = this.getDeliveryResultNo();
		final Object other$deliveryResultNo = other.getDeliveryResultNo();
		if (this$deliveryResultNo == null ? other$deliveryResultNo != null : !this$deliveryResultNo.equals(other$deliveryResultNo)) return false;
		final Object this$deliveryCompany = this.getDeliveryCompany();
		final Object other$deliveryCompany = other.getDeliveryCompany();
		if (this$deliveryCompany == null ? other$deliveryCompany != null : !this$deliveryCompany.equals(other$deliveryCompany)) return false;
		final Object this$deliveryNo = this.getDeliveryNo();
		final Object other$deliveryNo = other.getDeliveryNo();
		if (this$deliveryNo == null ? other$deliveryNo != null : !this$deliveryNo.equals(other$deliveryNo)) return false;
		final Object this$sapNo = this.getSapNo();
		final Object other$sapNo = other.getSapNo();
		if (this$sapNo == null ? other$sapNo != null : !this$sapNo.equals(other$sapNo)) return false;
		final Object this$receiveResultOrderDetailList = this.getReceiveResultOrderDetailList();
		final Object other$receiveResultOrderDetailList = other.getReceiveResultOrderDetailList();
		// Equality of the detail lists depends on ReceiveResultOrderDetailVO's own equals for each
		// element, and the lines must be in the same order to match.
		if (this$receiveResultOrderDetailList == null ? other$receiveResultOrderDetailList != null : !this$receiveResultOrderDetailList.equals(other$receiveResultOrderDetailList)) return false;
		final Object this$afterSaleNo = this.getAfterSaleNo();
		final Object other$afterSaleNo = other.getAfterSaleNo();
		if (this$afterSaleNo == null ? other$afterSaleNo != null : !this$afterSaleNo.equals(other$afterSaleNo)) return false;
		final Object this$wmsNo = this.getWmsNo();
		final Object other$wmsNo = other.getWmsNo();
		if (this$wmsNo == null ? other$wmsNo != null : !this$wmsNo.equals(other$wmsNo)) return false;
		final Object this$deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
		final Object other$deliveryLogicWarehouseCode = other.getDeliveryLogicWarehouseCode();
		if (this$deliveryLogicWarehouseCode == null ? other$deliveryLogicWarehouseCode != null : !this$deliveryLogicWarehouseCode.equals(other$deliveryLogicWarehouseCode)) return false;
		final Object this$deliveryLogicWarehouseId = this.getDeliveryLogicWarehouseId();
		final Object other$deliveryLogicWarehouseId = other.getDeliveryLogicWarehouseId();
		if (this$deliveryLogicWarehouseId == null ? other$deliveryLogicWarehouseId != null : !this$deliveryLogicWarehouseId.equals(other$deliveryLogicWarehouseId)) return false;
		final Object this$deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
		final Object other$deliveryLogicWarehouseName = other.getDeliveryLogicWarehouseName();
		if (this$deliveryLogicWarehouseName == null ? other$deliveryLogicWarehouseName != null : !this$deliveryLogicWarehouseName.equals(other$deliveryLogicWarehouseName)) return false;
		final Object this$address = this.getAddress();
		final Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
		final Object this$planTime = this.getPlanTime();
		final Object other$planTime = other.getPlanTime();
		if (this$planTime == null ? other$planTime != null : !this$planTime.equals(other$planTime)) return false;
		final Object this$reciveName = this.getReciveName();
		final Object other$reciveName = other.getReciveName();
		if (this$reciveName == null ? other$reciveName != null : !this$reciveName.equals(other$reciveName)) return false;
		final Object this$recivePhone = this.getRecivePhone();
		final Object other$recivePhone = other.getRecivePhone();
		if (this$recivePhone == null ? other$recivePhone != null : !this$recivePhone.equals(other$recivePhone)) return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		// Only reached when every field has matched; any earlier mismatch has already returned
		// false, so the order of the checks changes speed, not the result.
		return true;
	}

	/**
	 * Returns true for any ReceiveResultOrderVO, including subclasses, unless a subclass overrides
	 * it; equals calls it on the other object to keep the comparison symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ReceiveResultOrderVO;
	}

	/**
	 * The hash combines the same fields that equals compares, in the same order, so equal orders
	 * always get equal hash codes, as HashMap and HashSet require.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 before adding the next field's hash, so
		// swapping the values of two fields usually changes the hash.
		final int PRIME = 59;
		// Seeding with 1 makes an all-null order hash to a fixed value instead of zero. For the
		// first two fields, both null, the result goes 1 * 59 + 43 = 102, then 102 * 59 + 43 =
		// 6061.
		int result = 1;
		final Object $createTime = this.getCreateTime();
		// A null field contributes the constant 43 in place of a hash, so null and an empty
		// string, whose hash is 0, give different results.
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $createPerson = this.getCreatePerson();
		result = result * PRIME + ($createPerson == null ? 43 : $createPerson.hashCode());
		final Object $updatePerson = this.getUpdatePerson();
		result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $businessType = this.getBusinessType();
		result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
		final Object $documentNo = this.getDocumentNo();
		result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
		final Object $orderStatus = this.getOrderStatus();
		result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
		final Object $preOrderNo = this.getPreOrderNo();
		result = result * PRIME + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
		final Object $relevanceNo = this.getRelevanceNo();
		result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
		final Object $resultNo = this.getResultNo();
		// List.hashCode is computed from the elements in order, so it costs time proportional to
		// the list and changes whenever the list is edited through its getter.
		result = result * PRIME + ($resultNo == null ? 43 : $resultNo.hashCode());
		final Object $shopCode = this.getShopCode();
		result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
		final Object $shopId = this.getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		final Object $shopName = this.getShopName();
		result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
		final Object $totalQuantity = this.getTotalQuantity();
		// BigDecimal.hashCode depends on scale as well as value, in line with its equals, so 1.0
		// and 1.00 usually hash differently.
		result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
		final Object $warehouseClassify = this.getWarehouseClassify();
		result = result * PRIME + ($warehouseClassify == null ? 43 : $warehouseClassify.hashCode());
		final Object $receiveLogicWarehouseCode = this.getReceiveLogicWarehouseCode();
		result = result * PRIME + ($receiveLogicWarehouseCode == null ? 43 : $receiveLogicWarehouseCode.hashCode());
		final Object $receiveLogicWarehouseId = this.getReceiveLogicWarehouseId();
		result = result * PRIME + ($receiveLogicWarehouseId == null ? 43 : $receiveLogicWarehouseId.hashCode());
		final Object $receiveLogicWarehouseName = this.getReceiveLogicWarehouseName();
		result = result * PRIME + ($receiveLogicWarehouseName == null ? 43 : $receiveLogicWarehouseName.hashCode());
		final Object $receiveNoticeNo = this.getReceiveNoticeNo();
		result = result * PRIME + ($receiveNoticeNo == null ? 43 : $receiveNoticeNo.hashCode());
		final Object $deliveryResultNo = this.getDeliveryResultNo();
		result = result * PRIME + ($deliveryResultNo == null ? 43 : $deliveryResultNo.hashCode());
		final Object $deliveryCompany = this.getDeliveryCompany();
		result = result * PRIME + ($deliveryCompany == null ? 43 : $deliveryCompany.hashCode());
		final Object $deliveryNo = this.getDeliveryNo();
		result = result * PRIME + ($deliveryNo == null ? 43 : $deliveryNo.hashCode());
		final Object $sapNo = this.getSapNo();
		result = result * PRIME + ($sapNo == null ? 43 : $sapNo.hashCode());
		final Object $receiveResultOrderDetailList = this.getReceiveResultOrderDetailList();
		// Hashing the detail list calls hashCode on every ReceiveResultOrderDetailVO it holds, so
		// a large order costs more to hash.
		result = result * PRIME + ($receiveResultOrderDetailList == null ? 43 : $receiveResultOrderDetailList.hashCode());
		final Object $afterSaleNo = this.getAfterSaleNo();
		result = result * PRIME + ($afterSaleNo == null ? 43 : $afterSaleNo.hashCode());
		final Object $wmsNo = this.getWmsNo();
		result = result * PRIME + ($wmsNo == null ? 43 : $wmsNo.hashCode());
		final Object $deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
		result = result * PRIME + ($deliveryLogicWarehouseCode == null ? 43 : $deliveryLogicWarehouseCode.hashCode());
		final Object $deliveryLogicWarehouseId = this.getDeliveryLogicWarehouseId();
		result = result * PRIME + ($deliveryLogicWarehouseId == null ? 43 : $deliveryLogicWarehouseId.hashCode());
		final Object $deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
		result = result * PRIME + ($deliveryLogicWarehouseName == null ? 43 : $deliveryLogicWarehouseName.hashCode());
		final Object $address = this.getAddress();
		result = result * PRIME + ($address == null ? 43 : $address.hashCode());
		final Object $planTime = this.getPlanTime();
		result = result * PRIME + ($planTime == null ? 43 : $planTime.hashCode());
		final Object $reciveName = this.getReciveName();
		result = result * PRIME + ($reciveName == null ? 43 : $reciveName.hashCode());
		final Object $recivePhone = this.getRecivePhone();
		result = result * PRIME + ($recivePhone == null ? 43 : $recivePhone.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		// The multiply and add steps overflow int and wrap around silently over the fields, which
		// is expected; the result can be negative.
		return result;
	}

	/**
	 * Builds the text in field declaration order, the same order equals and hashCode use.
	 */
	@Override
	public String toString() {
		// Every field is printed, null values as "null", lists through their own toString, and the
		// detail lines through ReceiveResultOrderDetailVO.toString. The output therefore contains
		// the address, reciveName and recivePhone values as well, so any log of this object
		// carries them.
		return "ReceiveResultOrderVO(createTime=" +
		this.getCreateTime() +
		", updateTime=" +
		this.getUpdateTime() +
		", createPerson=" +
		this.getCreatePerson() +
		", updatePerson=" +
		this.getUpdatePerson() +
		", id=" +
		this.getId() +
		", businessType=" +
		this.getBusinessType() +
		", documentNo=" +
		this.getDocumentNo() +
		", orderStatus=" +
		this.getOrderStatus() +
		", preOrderNo=" +
		this.getPreOrderNo() +
		", relevanceNo=" +
		this.getRelevanceNo() +
		", resultNo=" +
		this.getResultNo() +
		", shopCode=" +
		this.getShopCode() +
		", shopId=" +
		this.getShopId() +
		", shopName=" +
		this.getShopName() +
		", totalQuantity=" +
		this.getTotalQuantity() +
		", warehouseClassify=" +
		this.getWarehouseClassify() +
		", receiveLogicWarehouseCode=" +
		this.getReceiveLogicWarehouseCode() +
		", receiveLogicWarehouseId=" +
		this.getReceiveLogicWarehouseId() +
		", receiveLogicWarehouseName=" +
		this.getReceiveLogicWarehouseName() +
		", receiveNoticeNo=" +
		this.getReceiveNoticeNo() +
		", deliveryResultNo=" +
		this.getDeliveryResultNo() +
		", deliveryCompany=" +
		this.getDeliveryCompany() +
		", deliveryNo=" +
		this.getDeliveryNo() +
		", sapNo=" +
		this.getSapNo() +
		", receiveResultOrderDetailList=" +
		this.getReceiveResultOrderDetailList() +
		", afterSaleNo=" +
		this.getAfterSaleNo() +
		", wmsNo=" +
		this.getWmsNo() +
		", deliveryLogicWarehouseCode=" +
		this.getDeliveryLogicWarehouseCode() +
		", deliveryLogicWarehouseId=" +
		this.getDeliveryLogicWarehouseId() +
		", deliveryLogicWarehouseName=" +
		this.getDeliveryLogicWarehouseName() +
		", address=" +
		this.getAddress() +
		", planTime=" +
		this.getPlanTime() +
		", reciveName=" +
		this.getReciveName() +
		", recivePhone=" +
		this.getRecivePhone() +
		", remark=" +
		this.getRemark() +
		")";
	}
}
