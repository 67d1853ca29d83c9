/*
 * Holds the fields of a gift-box record, or the filters of a query for such records: box-level
 * code, name, lot and dates sit next to sub-product code, name, lot, dates and sort position, plus
 * a status flag, an external id, an external creation time, code and lot lists and a begin/end
 * range. Every date and time is kept as text, and no method here parses, checks or orders them.
 * The accessors only read and write fields. equals, hashCode and toString each walk the same 21
 * declared fields, so a new field has to be added to all three to keep equal objects hashing
 * alike.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 礼盒信息Eo对象
 * </p>
 */
@ApiModel(value = "GiftPackageInfoReqDto", description = "礼盒信息Eo对象")
public class GiftPackageInfoReqDto extends RequestDto {

	/**
	 * Boxed Long, so an unset id stays null. equals treats two null ids as matching, and hashCode
	 * folds a null in as 43.
	 */
	@ApiModelProperty(name = "id", value = "ID主键")
	private Long id;

	/**
	 * External identifier kept apart from id. Both take part in equals, so two objects with the
	 * same id but a different gid are not equal.
	 */
	@ApiModelProperty(name = "gid", value = "第三方ID")
	private String gid;

	@ApiModelProperty(name = "orderNo", value = "订单号")
	private String orderNo;

	@ApiModelProperty(name = "proNo", value = "礼盒编码")
	private String proNo;

	@ApiModelProperty(name = "proName", value = "礼盒名称")
	private String proName;

	@ApiModelProperty(name = "lot", value = "礼盒批次")
	private String lot;

	/**
	 * These date fields are free text, and equals compares them character by character, so two
	 * spellings of the same day count as different values.
	 */
	@ApiModelProperty(name = "productDate", value = "生产日期（子产品）")
	private String productDate;

	@ApiModelProperty(name = "expireDate", value = "到期日期（子产品）")
	private String expireDate;

	@ApiModelProperty(name = "subProNo", value = "子产品编码")
	private String subProNo;

	@ApiModelProperty(name = "subProName", value = "子产品名称")
	private String subProName;

	@ApiModelProperty(name = "subLot", value = "子产品批次")
	private String subLot;

	@ApiModelProperty(name = "subProductDate", value = "礼盒生产日期")
	private String subProductDate;

	@ApiModelProperty(name = "subExpireDate", value = "礼盒到期日期")
	private String subExpireDate;

	/**
	 * Integer rather than int, so an absent position stays null, and equals does not treat null as
	 * the same as 0.
	 */
	@ApiModelProperty(name = "sort", value = "子产品排序")
	private Integer sort;

	/**
	 * Stored as text, so the status codes are the strings "1" and "2". equals is exact, and a
	 * value with stray spaces would not match.
	 */
	@ApiModelProperty(name = "flag", value = "状态标识（1:可用 2:禁用）")
	private String flag;

	@ApiModelProperty(name = "extCreateTime", value = "第三方创建时间")
	private String extCreateTime;

	/**
	 * Boolean wrapper with three states: null, true and false. equals treats null and false as
	 * different, so an object with no value set does not equal one set to false.
	 */
	private Boolean ifSync;

	/**
	 * Holds several box codes alongside the single proNo. The two are stored and compared
	 * independently, and nothing here keeps them consistent with each other.
	 */
	@ApiModelProperty( name = "proNoList", value = "礼盒编码集合")
	private List<String> proNoList;

	@ApiModelProperty( name = "lotList", value = "礼盒批次集合")
	private List<String> lotList;

	/**
	 * Begin and end of a range, both as text. Nothing here checks that either is set or that
	 * beginDate comes before endDate.
	 */
	@ApiModelProperty(name = "beginDate", value = "开始时间")
	private String beginDate;

	@ApiModelProperty(name = "endDate", value = "结束时间")
	private String endDate;

	public Long getId() {
		return this.id;
	}

	public String getGid() {
		return this.gid;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public String getProNo() {
		return this.proNo;
	}

	public String getProName() {
		return this.proName;
	}

	public String getLot() {
		return this.lot;
	}

	public String getProductDate() {
		return this.productDate;
	}

	public String getExpireDate() {
		return this.expireDate;
	}

	public String getSubProNo() {
		return this.subProNo;
	}

	public String getSubProName() {
		return this.subProName;
	}

	public String getSubLot() {
		return this.subLot;
	}

	public String getSubProductDate() {
		return this.subProductDate;
	}

	public String getSubExpireDate() {
		return this.subExpireDate;
	}

	public Integer getSort() {
		return this.sort;
	}

	public String getFlag() {
		return this.flag;
	}

	public String getExtCreateTime() {
		return this.extCreateTime;
	}

	public Boolean getIfSync() {
		return this.ifSync;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to it changes this object and its
	 * hashCode.
	 */
	public List<String> getProNoList() {
		return proNoList;
	}

	public List<String> getLotList() {
		return lotList;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setGid(final String gid) {
		this.gid = gid;
	}

	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}

	public void setProNo(final String proNo) {
		this.proNo = proNo;
	}

	public void setProName(final String proName) {
		this.proName = proName;
	}

	public void setLot(final String lot) {
		this.lot = lot;
	}

	public void setProductDate(final String productDate) {
		this.productDate = productDate;
	}

	public void setExpireDate(final String expireDate) {
		this.expireDate = expireDate;
	}

	public void setSubProNo(final String subProNo) {
		this.subProNo = subProNo;
	}

	public void setSubProName(final String subProName) {
		this.subProName = subProName;
	}

	public void setSubLot(final String subLot) {
		this.subLot = subLot;
	}

	public void setSubProductDate(final String subProductDate) {
		this.subProductDate = subProductDate;
	}

	public void setSubExpireDate(final String subExpireDate) {
		this.subExpireDate = subExpireDate;
	}

	public void setSort(final Integer sort) {
		this.sort = sort;
	}

	public void setFlag(final String flag) {
		this.flag = flag;
	}

	public void setExtCreateTime(final String extCreateTime) {
		this.extCreateTime = extCreateTime;
	}

	public void setIfSync(final Boolean ifSync) {
		this.ifSync = ifSync;
	}

	/**
	 * Keeps the caller's list by reference, with no copy and no null check. Later changes to that
	 * list show through getProNoList, equals and hashCode.
	 */
	public void setProNoList(List<String> proNoList) {
		this.proNoList = proNoList;
	}

	public void setLotList(List<String> lotList) {
		this.lotList = lotList;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Compares only the fields declared in this class, one at a time, and returns false at the
	 * first mismatch. Fields inherited from RequestDto take no part.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof GiftPackageInfoReqDto)) return false;
		final GiftPackageInfoReqDto other = (GiftPackageInfoReqDto) o;
		// Asking the other object, not this one, keeps equals symmetric when a subclass overrides
		// canEqual to refuse plain instances.
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// The null-safe test used for every field: both null counts as equal and one null counts
		// as different. Otherwise the field's own equals decides.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$sort = this.getSort();
		final Object other$sort = other.getSort();
		if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
		final Object this$ifSync = this.getIfSync();
		final Object other$ifSync = other.getIfSync();
		if (this$ifSync == null ? other$ifSync != null : !this$ifSync.equals(other$ifSync)) return false;
		final Object this$gid = this.getGid();
		final Object other$gid = other.getGid();
		if (this$gid == null ? other$gid != null : !this$gid.equals(other$gid)) return false;
		final Object this$orderNo = this.getOrderNo();
		final Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
		final Object this$proNo = this.getProNo();
		final Object other$proNo = other.getProNo();
		if (this$proNo == null ? other$proNo != null : !this$proNo.equals(other$proNo)) return false;
		final Object this$proName = this.getProName();
		final Object other$proName = other.getProName();
		if (this$proName == null ? other$proName != null : !this$proName.equals(other$proName)) return false;
		final Object this$lot = this.getLot();
		final Object other$lot = other.getLot();
		if (this$lot == null ? other$lot != null : !this$lot.equals(other$lot)) return false;
		final Object this$productDate = this.getProductDate();
		final Object other$productDate = other.getProductDate();
		if (this$productDate == null ? other$productDate != null : !this$productDate.equals(other$productDate))
			return false;
		final Object this$expireDate = this.getExpireDate();
		final Object other$expireDate = other.getExpireDate();
		if (this$expireDate == null ? other$expireDate != null : !this$expireDate.equals(other$expireDate))
			return false;
		final Object this$subProNo = this.getSubProNo();
		final Object other$subProNo = other.getSubProNo();
		if (this$subProNo == null ? other$subProNo != null : !this$subProNo.equals(other$subProNo)) return false;
		final Object this$subProName = this.getSubProName();
		final Object other$subProName = other.getSubProName();
		if (this$subProName == null ? other$subProName != null : !this$subProName.equals(other$subProName))
			return false;
		final Object this$subLot = this.getSubLot();
		final Object other$subLot = other.getSubLot();
		if (this$subLot == null ? other$subLot != null : !this$subLot.equals(other$subLot)) return false;
		final Object this$subProductDate = this.getSubProductDate();
		final Object other$subProductDate = other.getSubProductDate();
		if (this$subProductDate == null ? other$subProductDate != null :
			!this$subProductDate.equals(other$subProductDate)) return false;
		final Object this$subExpireDate = this.getSubExpireDate();
		final Object other$subExpireDate = other.getSubExpireDate();
		if (this$subExpireDate == null ? other$subExpireDate != null :
			!this$subExpireDate.equals(other$subExpireDate))
			return false;
		final Object this$flag = this.getFlag();
		final Object other$flag = other.getFlag();
		if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) return false;
		final Object this$extCreateTime = this.getExtCreateTime();
		final Object other$extCreateTime = other.getExtCreateTime();
		if (this$extCreateTime == null ? other$extCreateTime != null : !this$extCreateTime.equals(other$extCreateTime))
			return false;
		final Object this$proNoList = this.getProNoList();
		final Object other$proNoList = other.getProNoList();
		// List.equals compares element by element in order. So ["A","B"] and ["B","A"] are
		// different, and an empty list is not equal to a null one.
		if (this$proNoList == null ? other$proNoList != null : !this$proNoList.equals(other$proNoList)) return false;
		final Object this$lotList = this.getLotList();
		final Object other$lotList = other.getLotList();
		if (this$lotList == null ? other$lotList != null : !this$lotList.equals(other$lotList)) return false;
		final Object this$beginDate = this.getBeginDate();
		final Object other$beginDate = other.getBeginDate();
		if (this$beginDate == null ? other$beginDate != null : !this$beginDate.equals(other$beginDate)) return false;
		final Object this$endDate = this.getEndDate();
		final Object other$endDate = other.getEndDate();
		if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
		return true;
	}

	/**
	 * A subclass that adds fields can override this to return false for a plain
	 * GiftPackageInfoReqDto, which stops equals from matching across the two types in only one
	 * direction.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof GiftPackageInfoReqDto;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result = result * 59 + fieldHash, with 43 standing for null.
		// With every field null, the first steps give 1*59+43 = 102, then 102*59+43 = 6061. Later
		// steps wrap around as int arithmetic does.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// Objects that are equal under equals get equal hashes, because exactly the same fields
		// are read here.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $sort = this.getSort();
		result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
		final Object $ifSync = this.getIfSync();
		result = result * PRIME + ($ifSync == null ? 43 : $ifSync.hashCode());
		final Object $gid = this.getGid();
		result = result * PRIME + ($gid == null ? 43 : $gid.hashCode());
		final Object $orderNo = this.getOrderNo();
		result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
		final Object $proNo = this.getProNo();
		result = result * PRIME + ($proNo == null ? 43 : $proNo.hashCode());
		final Object $proName = this.getProName();
		result = result * PRIME + ($proName == null ? 43 : $proName.hashCode());
		final Object $lot = this.getLot();
		result = result * PRIME + ($lot == null ? 43 : $lot.hashCode());
		final Object $productDate = this.getProductDate();
		result = result * PRIME + ($productDate == null ? 43 : $productDate.hashCode());
		final Object $expireDate = this.getExpireDate();
		result = result * PRIME + ($expireDate == null ? 43 : $expireDate.hashCode());
		final Object $subProNo = this.getSubProNo();
		result = result * PRIME + ($subProNo == null ? 43 : $subProNo.hashCode());
		final Object $subProName = this.getSubProName();
		result = result * PRIME + ($subProName == null ? 43 : $subProName.hashCode());
		final Object $subLot = this.getSubLot();
		result = result * PRIME + ($subLot == null ? 43 : $subLot.hashCode());
		final Object $subProductDate = this.getSubProductDate();
		result = result * PRIME + ($subProductDate == null ? 43 : $subProductDate.hashCode());
		final Object $subExpireDate = this.getSubExpireDate();
		result = result * PRIME + ($subExpireDate == null ? 43 : $subExpireDate.hashCode());
		final Object $flag = this.getFlag();
		result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
		final Object $extCreateTime = this.getExtCreateTime();
		result = result * PRIME + ($extCreateTime == null ? 43 : $extCreateTime.hashCode());
		final Object $proNoList = this.getProNoList();
		// List.hashCode depends on element order, which matches the order-sensitive List.equals
		// used above.
		result = result * PRIME + ($proNoList == null ? 43 : $proNoList.hashCode());
		final Object $lotList = this.getLotList();
		result = result * PRIME + ($lotList == null ? 43 : $lotList.hashCode());
		final Object $beginDate = this.getBeginDate();
		result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
		final Object $endDate = this.getEndDate();
		result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
		return result;
	}

	/**
	 * Builds the text through the getters. Null fields print as "null", and the two lists print in
	 * their own toString form.
	 */
	@Override
	public String toString() {
		return "GiftPackageInfoReqDto(id=" + this.getId() + ", gid=" + this.getGid() + ", orderNo=" + this.getOrderNo() + ", proNo=" + this.getProNo() + ", proName=" + this.getProName() + ", lot=" + this.getLot() + ", productDate=" + this.getProductDate() + ", expireDate=" + this.getExpireDate() + ", subProNo=" + this.getSubProNo() + ", subProName=" + this.getSubProName() + ", subLot=" + this.getSubLot() + ", subProductDate=" + this.getSubProductDate() + ", subExpireDate=" + this.getSubExpireDate() + ", sort=" + this.getSort() + ", flag=" + this.getFlag() + ", extCreateTime=" + this.getExtCreateTime() + ", ifSync=" + this.getIfSync() + ", proNoList=" + this.getProNoList() + ", lotList=" + this.getLotList() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ")";
	}
}
