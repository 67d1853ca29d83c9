/*
 * Holds the header of a delivery notice order as a plain bean that Jackson reads and writes under
 * the names given in each @JsonProperty, and that Swagger describes for the API docs: the shop,
 * the dispatching and receiving warehouses, document numbers, a total quantity, the list of goods
 * lines and a nested pre-order object. Nothing is computed or checked here; setters store what
 * they are given and getters hand it back. Bean Validation enforces the two @NotNull fields and
 * cascades through @Valid into the detail list, the pre-order object and the total. The equals,
 * hashCode and toString methods each read the same twenty fields through the getters, so equality
 * is by value of the whole record.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * The empty description leaves the Swagger model to be documented only by the per-field
 * ApiModelProperty values below.
 */
@ApiModel(value = "DeliveryNoticeOrderVOAllOf", description = "")
public class DeliveryNoticeOrderVOAllOf {

	/**
	 * 业务类型 
	 */
	@JsonProperty("businessType")
	@ApiModelProperty(name = "businessType" ,value="业务类型")
	private String businessType;

	/**
	 * 发货通知单号 
	 */
	@JsonProperty("documentNo")
	@ApiModelProperty(name = "documentNo" ,value="发货通知单号")
	private String documentNo;

	/**
	 * 单据状态 
	 */
	@JsonProperty("orderStatus")
	@ApiModelProperty(name = "orderStatus" ,value="单据状态")
	private String orderStatus;

	/**
	 * 前置单号 
	 */
	@JsonProperty("preOrderNo")
	@ApiModelProperty(name = "preOrderNo" ,value="前置单号")
	private String preOrderNo;

	/**
	 * 关联单据号 
	 */
	@JsonProperty("relevanceNo")
	@ApiModelProperty(name = "relevanceNo" ,value="关联单据号")
	private String relevanceNo;

	/**
	 * 备注 
	 */
	@JsonProperty("remark")
	@ApiModelProperty(name = "remark" ,value="备注")
	private String remark;

	/**
	 * Unlike the detail list, this list starts as null rather than empty, so a payload that omits
	 * resultNo leaves it null, and the null branches in equals and hashCode cover that case.
	 */
	@JsonProperty("resultNo")
	@ApiModelProperty(name = "resultNo" ,value="结果单号")
	private List<String> resultNo = null;

	/**
	 * 发货店铺编码 
	 */
	@JsonProperty("shopCode")
	@ApiModelProperty(name = "shopCode" ,value="发货店铺编码")
	private String shopCode;

	/**
	 * 发货店铺ID 
	 */
	@JsonProperty("shopId")
	@ApiModelProperty(name = "shopId" ,value="发货店铺ID")
	private Long shopId;

	/**
	 * 发货店铺名称 
	 */
	@JsonProperty("shopName")
	@ApiModelProperty(name = "shopName" ,value="发货店铺名称")
	private String shopName;

	/**
	 * 发货总数量 
	 */
	@JsonProperty("totalQuantity")
	@ApiModelProperty(name = "totalQuantity" ,value="发货总数量")
	@Valid
	private BigDecimal totalQuantity;

	/**
	 * 仓库分类,physics-物理仓,logic-逻辑仓 
	 */
	@JsonProperty("warehouseClassify")
	@ApiModelProperty(name = "warehouseClassify" ,value="仓库分类,physics-物理仓,logic-逻辑仓")
	private String warehouseClassify;

	/**
	 * 发货仓库编码 
	 */
	@JsonProperty("warehouseCode")
	@ApiModelProperty(name = "warehouseCode" ,value="发货仓库编码")
	private String warehouseCode;

	/**
	 * 发货仓库ID 
	 */
	@JsonProperty("warehouseId")
	@ApiModelProperty(name = "warehouseId" ,value="发货仓库ID")
	private Long warehouseId;

	/**
	 * 发货仓库名称 
	 */
	@JsonProperty("warehouseName")
	@ApiModelProperty(name = "warehouseName" ,value="发货仓库名称")
	private String warehouseName;

	/**
	 * 收货仓库Id 
	 */
	@JsonProperty("receiveWarehouseId")
	@ApiModelProperty(name = "receiveWarehouseId" ,value="收货仓库Id")
	private String receiveWarehouseId;

	/**
	 * 收货仓库名 
	 */
	@JsonProperty("receiveWarehouseName")
	@ApiModelProperty(name = "receiveWarehouseName" ,value="收货仓库名")
	private String receiveWarehouseName;

	/**
	 * 收货仓库编码 
	 */
	@JsonProperty("receiveWarehouseCode")
	@ApiModelProperty(name = "receiveWarehouseCode" ,value="收货仓库编码")
	private String receiveWarehouseCode;

	/**
	 * 发货通知货品列表 
	 */
	@JsonProperty("deliveryNoticeOrderDetailList")
	@ApiModelProperty(name = "deliveryNoticeOrderDetailList",required=true  ,value="发货通知货品列表")
	@NotNull
	@Valid
	private List<DeliveryNoticeOrderDetailVO> deliveryNoticeOrderDetailList = new ArrayList<>();

	@JsonProperty("preOrderInfo")
	@ApiModelProperty(name = "preOrderInfo",required=true  ,value="")
	@NotNull
	@Valid
	private PreOrderInfoVO preOrderInfo;



	public String getBusinessType(){
		return businessType;
	}
	public String getDocumentNo(){
		return documentNo;
	}
	public String getOrderStatus(){
		return orderStatus;
	}
	public String getPreOrderNo(){
		return preOrderNo;
	}
	public String getRelevanceNo(){
		return relevanceNo;
	}
	public String getRemark(){
		return remark;
	}
	/**
	 * Returns the stored reference itself, which may be null; a caller that changes the returned
	 * list changes this object, including its hashCode.
	 */
	public List<String> getResultNo(){
		return resultNo;
	}
	public String getShopCode(){
		return shopCode;
	}
	public Long getShopId(){
		return shopId;
	}
	public String getShopName(){
		return shopName;
	}
	/**
	 * BigDecimal keeps its scale, and equals below uses BigDecimal.equals, so a quantity of 1.0
	 * and one of 1.00 make two otherwise identical records unequal.
	 */
	public BigDecimal getTotalQuantity(){
		return totalQuantity;
	}
	public String getWarehouseClassify(){
		return warehouseClassify;
	}
	public String getWarehouseCode(){
		return warehouseCode;
	}
	public Long getWarehouseId(){
		return warehouseId;
	}
	public String getWarehouseName(){
		return warehouseName;
	}
	/**
	 * The receiving warehouse id is held as a String while warehouseId is a Long, so comparing the
	 * two warehouses needs a conversion on one side.
	 */
	public String getReceiveWarehouseId(){
		return receiveWarehouseId;
	}
	public String getReceiveWarehouseName(){
		return receiveWarehouseName;
	}
	public String getReceiveWarehouseCode(){
		return receiveWarehouseCode;
	}
	/**
	 * The list is returned live, not copied; adding lines through it alters this record and its
	 * hash.
	 */
	public List<DeliveryNoticeOrderDetailVO> getDeliveryNoticeOrderDetailList(){
		return deliveryNoticeOrderDetailList;
	}
	public PreOrderInfoVO getPreOrderInfo(){
		return preOrderInfo;
	}
	/**
	 * Each setter repeats the JSON name so Jackson binds incoming properties through these
	 * methods; none of them checks or copies its argument.
	 */
	@JsonProperty("businessType")
	public void setBusinessType(final String businessType){
		this.businessType = businessType;
	}
	@JsonProperty("documentNo")
	public void setDocumentNo(final String documentNo){
		this.documentNo = documentNo;
	}
	@JsonProperty("orderStatus")
	public void setOrderStatus(final String orderStatus){
		this.orderStatus = orderStatus;
	}
	@JsonProperty("preOrderNo")
	public void setPreOrderNo(final String preOrderNo){
		this.preOrderNo = preOrderNo;
	}
	@JsonProperty("relevanceNo")
	public void setRelevanceNo(final String relevanceNo){
		this.relevanceNo = relevanceNo;
	}

	@JsonProperty("remark")
	public void setRemark(final String remark){
		this.remark = remark;
	}
	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show
	 * through this object.
	 */
	@JsonProperty("resultNo")
	public void setResultNo(final List<String> resultNo){
		this.resultNo = resultNo;
	}
	@JsonProperty("shopCode")
	public void setShopCode(final String shopCode){
		this.shopCode = shopCode;
	}
	@JsonProperty("shopId")
	public void setShopId(final Long shopId){
		this.shopId = shopId;
	}
	@JsonProperty("shopName")
	public void setShopName(final String shopName){
		this.shopName = shopName;
	}
	@JsonProperty("totalQuantity")
	public void setTotalQuantity(final BigDecimal totalQuantity){
		this.totalQuantity = totalQuantity;
	}
	@JsonProperty("warehouseClassify")
	public void setWarehouseClassify(final String warehouseClassify){
		this.warehouseClassify = warehouseClassify;
	}
	@JsonProperty("warehouseCode")
	public void setWarehouseCode(final String warehouseCode){
		this.warehouseCode = warehouseCode;
	}
	@JsonProperty("warehouseId")
	public void setWarehouseId(final Long warehouseId){
		this.warehouseId = warehouseId;
	}
	@JsonProperty("warehouseName")
	public void setWarehouseName(final String warehouseName){
		this.warehouseName = warehouseName;
	}
	@JsonProperty("receiveWarehouseId")
	public void setReceiveWarehouseId(final String receiveWarehouseId){
		this.receiveWarehouseId = receiveWarehouseId;
	}
	@JsonProperty("receiveWarehouseName")
	public void setReceiveWarehouseName(final String receiveWarehouseName){
		this.receiveWarehouseName = receiveWarehouseName;
	}
	@JsonProperty("receiveWarehouseCode")
	public void setReceiveWarehouseCode(final String receiveWarehouseCode){
		this.receiveWarehouseCode = receiveWarehouseCode;
	}
	@JsonProperty("deliveryNoticeOrderDetailList")
	public void setDeliveryNoticeOrderDetailList(final List<DeliveryNoticeOrderDetailVO> deliveryNoticeOrderDetailList){
		this.deliveryNoticeOrderDetailList = deliveryNoticeOrderDetailList;
	}
	@JsonProperty("preOrderInfo")
	public void setPreOrderInfo(final PreOrderInfoVO preOrderInfo){
		this.preOrderInfo = preOrderInfo;
	}

	/**
	 * Compares all twenty fields; two records are equal only when every field matches, with two
	 * nulls counting as a match.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference is equal at once, without reading any field.
		if (o == this) return true;
		// The instanceof test also returns false for a null argument.
		if (!(o instanceof DeliveryNoticeOrderVOAllOf)) return false;
		final DeliveryNoticeOrderVOAllOf other = (DeliveryNoticeOrderVOAllOf) o;
		// Asking the other object keeps equals symmetric when a subclass overrides canEqual to
		// reject instances of this class.
		if (!other.canEqual(this)) return false;
		// The Long ids are checked first, and the first mismatch returns false; the order changes
		// only how soon the method stops, not its answer.
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		// Null-safe test: both null passes, one null fails, otherwise Long.equals decides.
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		final Object this$warehouseId = this.getWarehouseId();
		final Object other$warehouseId = other.getWarehouseId();
		if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId)) return false;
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
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$resultNo = this.getResultNo();
		final Object other$resultNo = other.getResultNo();
		// List equality is element by element in order, so the same result numbers in a different
		// order count as different.
		if (this$resultNo == null ? other$resultNo != null : !this$resultNo.equals(other$resultNo)) return false;
		final Object this$shopCode = this.getShopCode();
		final Object other$shopCode = other.getShopCode();
		if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
		final Object this$shopName = this.getShopName();
		final Object other$shopName = other.getShopName();
		if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
		final Object this$totalQuantity = this.getTotalQuantity();
		final Object other$totalQuantity = other.getTotalQuantity();
		if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity)) return false;
		final Object this$warehouseClassify = this.getWarehouseClassify();
		final Object other$warehouseClassify = other.getWarehouseClassify();
		if (this$warehouseClassify == null ? other$warehouseClassify != null : !this$warehouseClassify.equals(other$warehouseClassify)) return false;
		final Object this$warehouseCode = this.getWarehouseCode();
		final Object other$warehouseCode = other.getWarehouseCode();
		if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode)) return false;
		final Object this$warehouseName = this.getWarehouseName();
		final Object other$warehouseName = other.getWarehouseName();
		if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName)) return false;
		final Object this$receiveWarehouseId = this.getReceiveWarehouseId();
		final Object other$receiveWarehouseId = other.getReceiveWarehouseId();
		if (this$receiveWarehouseId == null ? other$receiveWarehouseId != null : !this$receiveWarehouseId.equals(other$receiveWarehouseId)) return false;
		final Object this$receiveWarehouseName = this.getReceiveWarehouseName();
		final Object other$receiveWarehouseName = other.getReceiveWarehouseName();
		if (this$receiveWarehouseName == null ? other$receiveWarehouseName != null : !this$receiveWarehouseName.equals(other$receiveWarehouseName)) return false;
		final Object this$receiveWarehouseCode = this.getReceiveWarehouseCode();
		final Object other$receiveWarehouseCode = other.getReceiveWarehouseCode();
		if (this$receiveWarehouseCode == null ? other$receiveWarehouseCode != null : !this$receiveWarehouseCode.equals(other$receiveWarehouseCode)) return false;
		final Object this$deliveryNoticeOrderDetailList = this.getDeliveryNoticeOrderDetailList();
		final Object other$deliveryNoticeOrderDetailList = other.getDeliveryNoticeOrderDetailList();
		// Whether two detail lists match rests on DeliveryNoticeOrderDetailVO.equals for each pair
		// of elements in order.
		if (this$deliveryNoticeOrderDetailList == null ? other$deliveryNoticeOrderDetailList != null : !this$deliveryNoticeOrderDetailList.equals(other$deliveryNoticeOrderDetailList)) return false;
		final Object this$preOrderInfo = this.getPreOrderInfo();
		final Object other$preOrderInfo = other.getPreOrderInfo();
		if (this$preOrderInfo == null ? other$preOrderInfo != null : !this$preOrderInfo.equals(other$preOrderInfo)) return false;
		return true;
	}

	/**
	 * A subclass can override this to accept only its own type, so that instances of this class
	 * and of the subclass never compare equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof DeliveryNoticeOrderVOAllOf;
	}
	@Override
	public int hashCode() {
		// Folds the same twenty fields as equals, so equal records always hash alike; 59 is the
		// multiplier and 43 stands in for a null field.
		final int PRIME = 59;
		// Worked start: with shopId and warehouseId both null, result goes 1 to 1*59+43 = 102,
		// then 102*59+43 = 6061.
		int result = 1;
		final Object shopId = this.getShopId();
		// The int arithmetic wraps on overflow, which is harmless for a hash; only consistency
		// with equals matters.
		result = result * PRIME + (shopId == null ? 43 : shopId.hashCode());
		final Object warehouseId = this.getWarehouseId();
		result = result * PRIME + (warehouseId == null ? 43 : warehouseId.hashCode());
		final Object businessType = this.getBusinessType();
		result = result * PRIME + (businessType == null ? 43 : businessType.hashCode());
		final Object documentNo = this.getDocumentNo();
		result = result * PRIME + (documentNo == null ? 43 : documentNo.hashCode());
		final Object orderStatus = this.getOrderStatus();
		result = result * PRIME + (orderStatus == null ? 43 : orderStatus.hashCode());
		final Object preOrderNo = this.getPreOrderNo();
		result = result * PRIME + (preOrderNo == null ? 43 : preOrderNo.hashCode());
		final Object relevanceNo = this.getRelevanceNo();
		result = result * PRIME + (relevanceNo == null ? 43 : relevanceNo.hashCode());
		final Object remark = this.getRemark();
		result = result * PRIME + (remark == null ? 43 : remark.hashCode());
		final Object resultNo = this.getResultNo();
		result = result * PRIME + (resultNo == null ? 43 : resultNo.hashCode());
		final Object shopCode = this.getShopCode();
		result = result * PRIME + (shopCode == null ? 43 : shopCode.hashCode());
		final Object shopName = this.getShopName();
		result = result * PRIME + (shopName == null ? 43 : shopName.hashCode());
		final Object totalQuantity = this.getTotalQuantity();
		result = result * PRIME + (totalQuantity == null ? 43 : totalQuantity.hashCode());
		final Object warehouseClassify = this.getWarehouseClassify();
		result = result * PRIME + (warehouseClassify == null ? 43 : warehouseClassify.hashCode());
		final Object warehouseCode = this.getWarehouseCode();
		result = result * PRIME + (warehouseCode == null ? 43 : warehouseCode.hashCode());
		final Object warehouseName = this.getWarehouseName();
		result = result * PRIME + (warehouseName == null ? 43 : warehouseName.hashCode());
		final Object receiveWarehouseId = this.getReceiveWarehouseId();
		result = result * PRIME + (receiveWarehouseId == null ? 43 : receiveWarehouseId.hashCode());
		final Object receiveWarehouseName = this.getReceiveWarehouseName();
		result = result * PRIME + (receiveWarehouseName == null ? 43 : receiveWarehouseName.hashCode());
		final Object receiveWarehouseCode = this.getReceiveWarehouseCode();
		result = result * PRIME + (receiveWarehouseCode == null ? 43 : receiveWarehouseCode.hashCode());
		final Object deliveryNoticeOrderDetailList = this.getDeliveryNoticeOrderDetailList();
		// The list hash comes from its elements in order, so changing a detail line after the
		// record is placed in a hash-based set or map leaves it under a stale bucket.
		result = result * PRIME + (deliveryNoticeOrderDetailList == null ? 43 : deliveryNoticeOrderDetailList.hashCode());
		final Object preOrderInfo = this.getPreOrderInfo();
		result = result * PRIME + (preOrderInfo == null ? 43 : preOrderInfo.hashCode());
		// Because every field is mutable, the value returned here changes whenever any setter or a
		// live list is changed.
		return result;
	}

	@Override
	public String toString() {
		// Prints every field through its getter, nulls as "null"; the lists and the pre-order
		// object print through their own toString, so the output grows with the number of detail
		// lines.
		return "DeliveryNoticeOrderVOAllOf(businessType=" + this.getBusinessType() + ", documentNo=" + this.getDocumentNo() + ", orderStatus=" + this.getOrderStatus() + ", preOrderNo=" + this.getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo() + ", remark=" + this.getRemark() + ", resultNo=" + this.getResultNo() + ", shopCode=" + this.getShopCode() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", totalQuantity=" + this.getTotalQuantity() + ", warehouseClassify=" + this.getWarehouseClassify() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseId=" + this.getWarehouseId() + ", warehouseName=" + this.getWarehouseName() + ", receiveWarehouseId=" + this.getReceiveWarehouseId() + ", receiveWarehouseName=" + this.getReceiveWarehouseName() + ", receiveWarehouseCode=" + this.getReceiveWarehouseCode() + ", deliveryNoticeOrderDetailList=" + this.getDeliveryNoticeOrderDetailList() + ", preOrderInfo=" + this.getPreOrderInfo() + ")";
	}
	
}
