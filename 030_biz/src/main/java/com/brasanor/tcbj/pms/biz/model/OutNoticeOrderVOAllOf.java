/*
 * A data holder for an outbound notice order that Jackson maps to and from JSON and Swagger
 * documents. Each of its twenty-one fields is bound to a JSON key by @JsonProperty and has a plain
 * getter and setter. Bean Validation annotations mark the fields a validator must find non-null
 * and the nested objects it must descend into. equals, hashCode and toString all read the same
 * twenty-one fields through the getters in the same order, so adding or removing a field means
 * updating all three by hand. canEqual keeps equality symmetric when a subclass overrides it.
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
 * The class declares no constructor, so Jackson creates it through the implicit no-argument
 * constructor and then fills it through the annotated setters. Every field starts as null until a
 * setter or the deserializer assigns it.
 */
@ApiModel(value = "OutNoticeOrderVOAllOf", description = "")
public class OutNoticeOrderVOAllOf {

	@ApiModelProperty(name = "documentNo", value = "出库通知单号")
	@JsonProperty("documentNo")
	private String documentNo;
	@ApiModelProperty(name = "orderStatus", value = "单据状态")
	@JsonProperty("orderStatus")
	private String orderStatus;
	@ApiModelProperty(name = "preOrderNo", value = "前置单号")
	@JsonProperty("preOrderNo")
	private String preOrderNo;
	@ApiModelProperty(name = "relevanceNo", value = "关联单据号")
	@JsonProperty("relevanceNo")
	private String relevanceNo;
	@NotNull
	@Valid
	@ApiModelProperty(name = "totalQuantity", required = true, value = "商品总数量")
	@JsonProperty("totalQuantity")
	private BigDecimal totalQuantity;
	@ApiModelProperty(name = "remark", value = "备注")
	@JsonProperty("remark")
	private String remark;
	@NotNull
	@ApiModelProperty(name = "businessType", required = true, value = "业务类型")
	@JsonProperty("businessType")
	private String businessType;
	/**
	 * The outbound side has both a name and a code, and each is required on its own. Validation
	 * does not check that the two refer to the same warehouse.
	 */
	@NotNull
	@ApiModelProperty(name = "outLogicWarehouseName", required = true, value = "出库逻辑仓名称")
	@JsonProperty("outLogicWarehouseName")
	private String outLogicWarehouseName;
	@NotNull
	@ApiModelProperty(name = "outLogicWarehouseCode", required = true, value = "出库逻辑仓编号")
	@JsonProperty("outLogicWarehouseCode")
	private String outLogicWarehouseCode;
	/**
	 * The inbound warehouse mirrors the outbound pair. Nothing in this class requires the inbound
	 * and outbound codes to differ.
	 */
	@NotNull
	@ApiModelProperty(name = "inLogicWarehouseName", required = true, value = "入库逻辑仓名称")
	@JsonProperty("inLogicWarehouseName")
	private String inLogicWarehouseName;
	@NotNull
	@ApiModelProperty(name = "inLogicWarehouseCode", required = true, value = "入库逻辑仓编号")
	@JsonProperty("inLogicWarehouseCode")
	private String inLogicWarehouseCode;
	/**
	 * The audit times are kept as raw Strings and are never parsed or checked here. Their format
	 * is whatever the sender supplies, and equals compares them as text.
	 */
	@ApiModelProperty(name = "createTime", value = "创建时间")
	@JsonProperty("createTime")
	private String createTime;
	@ApiModelProperty(name = "createPerson", value = "创建人")
	@JsonProperty("createPerson")
	private String createPerson;
	@ApiModelProperty(name = "modifyTime", value = "修改时间")
	@JsonProperty("modifyTime")
	private String modifyTime;
	@ApiModelProperty(name = "modifyPerson", value = "修改人")
	@JsonProperty("modifyPerson")
	private String modifyPerson;
	@Valid
	@ApiModelProperty(name = "outNoticeOrderDetailList", value = "商品列表")
	@JsonProperty("outNoticeOrderDetailList")
	private List<OutNoticeOrderDetailVO> outNoticeOrderDetailList = null;
	@ApiModelProperty(name = "resultNo", value = "出库结果单号")
	@JsonProperty("resultNo")
	private List<String> resultNo = null;
	/**
	 * The wire key is "SAPNo", while the Java property and the Swagger name are "saPNo". The field
	 * and its setter carry the same key, so Jackson reads and writes "SAPNo" consistently.
	 * toString, however, labels the value "saPNo".
	 */
	@ApiModelProperty(name = "saPNo", value = "SAP单号")
	@JsonProperty("SAPNo")
	private String saPNo;
	@ApiModelProperty(name = "shippingCode", value = "物流单号")
	@JsonProperty("shippingCode")
	private String shippingCode;
	@ApiModelProperty(name = "shippingCompany", value = "物流公司")
	@JsonProperty("shippingCompany")
	private String shippingCompany;
	@Valid
	@ApiModelProperty(name = "preOrderInfo", value = "")
	@JsonProperty("preOrderInfo")
	private PreOrderInfoVO preOrderInfo;

	/**
	 * Each getter returns the stored reference as is. For the two List fields and preOrderInfo,
	 * this means a caller that mutates the returned object changes this instance and therefore its
	 * equals and hashCode results.
	 */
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

	public BigDecimal getTotalQuantity() {
		return totalQuantity;
	}

	public String getRemark() {
		return remark;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getOutLogicWarehouseName() {
		return outLogicWarehouseName;
	}

	public String getOutLogicWarehouseCode() {
		return outLogicWarehouseCode;
	}

	public String getInLogicWarehouseName() {
		return inLogicWarehouseName;
	}

	public String getInLogicWarehouseCode() {
		return inLogicWarehouseCode;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreatePerson() {
		return createPerson;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public String getModifyPerson() {
		return modifyPerson;
	}

	/**
	 * This returns the same list instance that was set. It does not return a copy or an
	 * unmodifiable view.
	 */
	public List<OutNoticeOrderDetailVO> getOutNoticeOrderDetailList() {
		return outNoticeOrderDetailList;
	}

	public List<String> getResultNo() {
		return resultNo;
	}

	public String getSaPNo() {
		return saPNo;
	}

	public String getShippingCode() {
		return shippingCode;
	}

	public String getShippingCompany() {
		return shippingCompany;
	}

	public PreOrderInfoVO getPreOrderInfo() {
		return preOrderInfo;
	}

	/**
	 * Each setter repeats the field's JSON key so that Jackson binds deserialization to this
	 * method. Setters store the argument directly, without a null check or a defensive copy.
	 */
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

	@JsonProperty("totalQuantity")
	public void setTotalQuantity(final BigDecimal totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	@JsonProperty("remark")
	public void setRemark(final String remark) {
		this.remark = remark;
	}

	@JsonProperty("businessType")
	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	@JsonProperty("outLogicWarehouseName")
	public void setOutLogicWarehouseName(final String outLogicWarehouseName) {
		this.outLogicWarehouseName = outLogicWarehouseName;
	}

	@JsonProperty("outLogicWarehouseCode")
	public void setOutLogicWarehouseCode(final String outLogicWarehouseCode) {
		this.outLogicWarehouseCode = outLogicWarehouseCode;
	}

	@JsonProperty("inLogicWarehouseName")
	public void setInLogicWarehouseName(final String inLogicWarehouseName) {
		this.inLogicWarehouseName = inLogicWarehouseName;
	}

	@JsonProperty("inLogicWarehouseCode")
	public void setInLogicWarehouseCode(final String inLogicWarehouseCode) {
		this.inLogicWarehouseCode = inLogicWarehouseCode;
	}

	@JsonProperty("createTime")
	public void setCreateTime(final String createTime) {
		this.createTime = createTime;
	}

	@JsonProperty("createPerson")
	public void setCreatePerson(final String createPerson) {
		this.createPerson = createPerson;
	}

	@JsonProperty("modifyTime")
	public void setModifyTime(final String modifyTime) {
		this.modifyTime = modifyTime;
	}

	@JsonProperty("modifyPerson")
	public void setModifyPerson(final String modifyPerson) {
		this.modifyPerson = modifyPerson;
	}

	/**
	 * The caller's list is kept by reference. Later changes the caller makes to that list are
	 * visible through this object.
	 */
	@JsonProperty("outNoticeOrderDetailList")
	public void setOutNoticeOrderDetailList(final List<OutNoticeOrderDetailVO> outNoticeOrderDetailList) {
		this.outNoticeOrderDetailList = outNoticeOrderDetailList;
	}

	@JsonProperty("resultNo")
	public void setResultNo(final List<String> resultNo) {
		this.resultNo = resultNo;
	}

	/**
	 * The setter's key "SAPNo" must stay identical to the one on the field. Otherwise Jackson
	 * could treat the two as separate properties.
	 */
	@JsonProperty("SAPNo")
	public void setSaPNo(final String saPNo) {
		this.saPNo = saPNo;
	}

	@JsonProperty("shippingCode")
	public void setShippingCode(final String shippingCode) {
		this.shippingCode = shippingCode;
	}

	@JsonProperty("shippingCompany")
	public void setShippingCompany(final String shippingCompany) {
		this.shippingCompany = shippingCompany;
	}

	@JsonProperty("preOrderInfo")
	public void setPreOrderInfo(final PreOrderInfoVO preOrderInfo) {
		this.preOrderInfo = preOrderInfo;
	}

	/**
	 * The checks run in this order: identity first, then type, then canEqual, then a
	 * field-by-field comparison that returns false at the first difference.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without needing a
		// separate null check.
		if (!(o instanceof OutNoticeOrderVOAllOf)) {
			return false;
		}
		final OutNoticeOrderVOAllOf other = (OutNoticeOrderVOAllOf) o;
		// A subclass that overrides canEqual to accept only its own type makes this call fail.
		// That keeps a.equals(b) and b.equals(a) in agreement when a and b are of different
		// classes.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$documentNo = this.getDocumentNo();
		Object other$documentNo = other.getDocumentNo();
		// Two nulls count as equal, a null and a non-null value do not, and two non-null values
		// are compared with their own equals. Every field below follows this same pattern.
		if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo)) {
			return false;
		}
		Object this$orderStatus = this.getOrderStatus();
		Object other$orderStatus = other.getOrderStatus();
		if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) {
			return false;
		}
		Object this$preOrderNo = this.getPreOrderNo();
		Object other$preOrderNo = other.getPreOrderNo();
		if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo)) {
			return false;
		}
		Object this$relevanceNo = this.getRelevanceNo();
		Object other$relevanceNo = other.getRelevanceNo();
		if (this$relevanceNo == null ? other$relevanceNo != null : !this$relevanceNo.equals(other$relevanceNo)) {
			return false;
		}
		// BigDecimal.equals also compares scale. For example, totalQuantity 1.0 and 1.00 make two
		// orders unequal even though the amounts match. The same holds for BigDecimal.hashCode, so
		// the two methods stay consistent.
		Object this$totalQuantity = this.getTotalQuantity();
		Object other$totalQuantity = other.getTotalQuantity();
		if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity)) {
			return false;
		}
		Object this$remark = this.getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
			return false;
		}
		Object this$businessType = this.getBusinessType();
		Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) {
			return false;
		}
		Object this$outLogicWarehouseName = this.getOutLogicWarehouseName();
		Object other$outLogicWarehouseName = other.getOutLogicWarehouseName();
		if (this$outLogicWarehouseName == null ? other$outLogicWarehouseName != null
				: !this$outLogicWarehouseName.equals(other$outLogicWarehouseName)) {
			return false;
		}
		Object this$outLogicWarehouseCode = this.getOutLogicWarehouseCode();
		Object other$outLogicWarehouseCode = other.getOutLogicWarehouseCode();
		if (this$outLogicWarehouseCode == null ? other$outLogicWarehouseCode != null
				: !this$outLogicWarehouseCode.equals(other$outLogicWarehouseCode)) {
			return false;
		}
		Object this$inLogicWarehouseName = this.getInLogicWarehouseName();
		Object other$inLogicWarehouseName = other.getInLogicWarehouseName();
		if (this$inLogicWarehouseName == null ? other$inLogicWarehouseName != null
				: !this$inLogicWarehouseName.equals(other$inLogicWarehouseName)) {
			return false;
		}
		Object this$inLogicWarehouseCode = this.getInLogicWarehouseCode();
		Object other$inLogicWarehouseCode = other.getInLogicWarehouseCode();
		if (this$inLogicWarehouseCode == null ? other$inLogicWarehouseCode != null
				: !this$inLogicWarehouseCode.equals(other$inLogicWarehouseCode)) {
			return false;
		}
		Object this$createTime = this.getCreateTime();
		Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
			return false;
		}
		Object this$createPerson = this.getCreatePerson();
		Object other$createPerson = other.getCreatePerson();
		if (this$createPerson == null ? other$createPerson != null : !this$createPerson.equals(other$createPerson)) {
			return false;
		}
		Object this$modifyTime = this.getModifyTime();
		Object other$modifyTime = other.getModifyTime();
		if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime)) {
			return false;
		}
		Object this$modifyPerson = this.getModifyPerson();
		Object other$modifyPerson = other.getModifyPerson();
		if (this$modifyPerson == null ? other$modifyPerson != null : !this$modifyPerson.equals(other$modifyPerson)) {
			return false;
		}
		// List equality requires the same size and pairwise-equal elements in the same order.
		// Reordering the details therefore makes two otherwise equal orders unequal, and the
		// result depends on the element type's equals.
		Object this$outNoticeOrderDetailList = this.getOutNoticeOrderDetailList();
		Object other$outNoticeOrderDetailList = other.getOutNoticeOrderDetailList();
		if (this$outNoticeOrderDetailList == null ? other$outNoticeOrderDetailList != null
				: !this$outNoticeOrderDetailList.equals(other$outNoticeOrderDetailList)) {
			return false;
		}
		Object this$resultNo = this.getResultNo();
		Object other$resultNo = other.getResultNo();
		if (this$resultNo == null ? other$resultNo != null : !this$resultNo.equals(other$resultNo)) {
			return false;
		}
		Object this$saPNo = this.getSaPNo();
		Object other$saPNo = other.getSaPNo();
		if (this$saPNo == null ? other$saPNo != null : !this$saPNo.equals(other$saPNo)) {
			return false;
		}
		Object this$shippingCode = this.getShippingCode();
		Object other$shippingCode = other.getShippingCode();
		if (this$shippingCode == null ? other$shippingCode != null : !this$shippingCode.equals(other$shippingCode)) {
			return false;
		}
		Object this$shippingCompany = this.getShippingCompany();
		Object other$shippingCompany = other.getShippingCompany();
		if (this$shippingCompany == null ? other$shippingCompany != null
				: !this$shippingCompany.equals(other$shippingCompany)) {
			return false;
		}
		Object this$preOrderInfo = this.getPreOrderInfo();
		Object other$preOrderInfo = other.getPreOrderInfo();
		if (this$preOrderInfo == null ? other$preOrderInfo != null : !this$preOrderInfo.equals(other$preOrderInfo)) {
			return false;
		}
		// This point is reached only after all twenty-one fields have matched.
		return true;
	}

	/**
	 * Subclasses that add state should override this method to accept only their own type, and
	 * should override equals as well.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof OutNoticeOrderVOAllOf;
	}

	/**
	 * The hash starts at 1, and for each field in declaration order it multiplies by 59 and adds
	 * that field's hash, or 43 when the field is null. With every field null, the first step gives
	 * 1*59+43 = 102 and the second gives 102*59+43 = 6061. int overflow simply wraps, which is
	 * harmless for hashing. Because the same fields feed both this method and equals, equal
	 * objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $documentNo = this.getDocumentNo();
		result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
		Object $orderStatus = this.getOrderStatus();
		result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
		Object $preOrderNo = this.getPreOrderNo();
		result = result * PRIME + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
		Object $relevanceNo = this.getRelevanceNo();
		result = result * PRIME + ($relevanceNo == null ? 43 : $relevanceNo.hashCode());
		Object $totalQuantity = this.getTotalQuantity();
		result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
		Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		Object $businessType = this.getBusinessType();
		result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
		Object $outLogicWarehouseName = this.getOutLogicWarehouseName();
		result = result * PRIME + ($outLogicWarehouseName == null ? 43 : $outLogicWarehouseName.hashCode());
		Object $outLogicWarehouseCode = this.getOutLogicWarehouseCode();
		result = result * PRIME + ($outLogicWarehouseCode == null ? 43 : $outLogicWarehouseCode.hashCode());
		Object $inLogicWarehouseName = this.getInLogicWarehouseName();
		result = result * PRIME + ($inLogicWarehouseName == null ? 43 : $inLogicWarehouseName.hashCode());
		Object $inLogicWarehouseCode = this.getInLogicWarehouseCode();
		result = result * PRIME + ($inLogicWarehouseCode == null ? 43 : $inLogicWarehouseCode.hashCode());
		Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		Object $createPerson = this.getCreatePerson();
		result = result * PRIME + ($createPerson == null ? 43 : $createPerson.hashCode());
		Object $modifyTime = this.getModifyTime();
		result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
		Object $modifyPerson = this.getModifyPerson();
		result = result * PRIME + ($modifyPerson == null ? 43 : $modifyPerson.hashCode());
		// The list hash is computed from its elements in order. Mutating a list after the object
		// is placed in a HashSet or used as a HashMap key therefore changes its hash and can make
		// it unfindable.
		Object $outNoticeOrderDetailList = this.getOutNoticeOrderDetailList();
		result = result * PRIME + ($outNoticeOrderDetailList == null ? 43 : $outNoticeOrderDetailList.hashCode());
		Object $resultNo = this.getResultNo();
		result = result * PRIME + ($resultNo == null ? 43 : $resultNo.hashCode());
		Object $saPNo = this.getSaPNo();
		result = result * PRIME + ($saPNo == null ? 43 : $saPNo.hashCode());
		Object $shippingCode = this.getShippingCode();
		result = result * PRIME + ($shippingCode == null ? 43 : $shippingCode.hashCode());
		Object $shippingCompany = this.getShippingCompany();
		result = result * PRIME + ($shippingCompany == null ? 43 : $shippingCompany.hashCode());
		Object $preOrderInfo = this.getPreOrderInfo();
		result = result * PRIME + ($preOrderInfo == null ? 43 : $preOrderInfo.hashCode());
		return result;
	}

	/**
	 * The output includes every field, with null shown as "null" and nested lists and objects
	 * shown through their own toString. The output can grow long when the detail list is large.
	 */
	@Override
	public String toString() {
		return "OutNoticeOrderVOAllOf(documentNo=" + this.getDocumentNo() + ", orderStatus=" + this.getOrderStatus()
				+ ", preOrderNo=" + this.getPreOrderNo() + ", relevanceNo=" + this.getRelevanceNo()
				+ ", totalQuantity=" + this.getTotalQuantity() + ", remark=" + this.getRemark() + ", businessType="
				+ this.getBusinessType() + ", outLogicWarehouseName=" + this.getOutLogicWarehouseName()
				+ ", outLogicWarehouseCode=" + this.getOutLogicWarehouseCode() + ", inLogicWarehouseName="
				+ this.getInLogicWarehouseName() + ", inLogicWarehouseCode=" + this.getInLogicWarehouseCode()
				+ ", createTime=" + this.getCreateTime() + ", createPerson=" + this.getCreatePerson() + ", modifyTime="
				+ this.getModifyTime() + ", modifyPerson=" + this.getModifyPerson() + ", outNoticeOrderDetailList="
				+ this.getOutNoticeOrderDetailList() + ", resultNo=" + this.getResultNo() + ", saPNo=" + this.getSaPNo()
				+ ", shippingCode=" + this.getShippingCode() + ", shippingCompany=" + this.getShippingCompany()
				+ ", preOrderInfo=" + this.getPreOrderInfo() + ")";
	}
}
