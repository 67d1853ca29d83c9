/*
 * Carries the parameters of a paged query: a required page size and page number, plus eight
 * optional string filters. Jackson binds them from JSON, and the Swagger annotations describe
 * them. Getters read the fields, setters with matching @JsonProperty keys write them, and equals,
 * hashCode and toString go through all ten fields in the same order. Nothing is parsed or
 * range-checked here: the two change-time fields stay raw strings, and the page values are stored
 * as given.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "InlineObject", description = "")
public class InlineObject {

	@NotNull
	@ApiModelProperty(name = "pageSize", required = true, value = "每页大小")
	@JsonProperty("pageSize")
	private Integer pageSize;

	/**
	 * The page number is stored as given; nothing in this class fixes whether counting starts at 0
	 * or at 1.
	 */
	@NotNull
	@ApiModelProperty(name = "pageNum", required = true, value = "页码")
	@JsonProperty("pageNum")
	private Integer pageNum;

	@ApiModelProperty(name = "warehouseType", value = "商品货号")
	@JsonProperty("warehouseType")
	private String warehouseType;

	@ApiModelProperty(name = "sourceNo", value = "前置单据")
	@JsonProperty("sourceNo")
	private String sourceNo;

	@ApiModelProperty(name = "warehouseName", value = "逻辑仓名")
	@JsonProperty("warehouseName")
	private String warehouseName;

	@ApiModelProperty(name = "warehouseCode", value = "逻辑仓编码")
	@JsonProperty("warehouseCode")
	private String warehouseCode;

	@ApiModelProperty(name = "sourceType", value = "单据类型")
	@JsonProperty("sourceType")
	private String sourceType;

	@ApiModelProperty(name = "inventoryType", value = "库存类型")
	@JsonProperty("inventoryType")
	private String inventoryType;

	/**
	 * Kept as a String. The pattern in the Swagger description only documents the format; a value
	 * in another format is stored unchanged, because nothing here parses it.
	 */
	@ApiModelProperty(name = "beginChangeTime", value = "变动查询起始时间 格式: yyyy-MM-dd HH:mm:ss")
	@JsonProperty("beginChangeTime")
	private String beginChangeTime;

	/**
	 * Handled the same way as beginChangeTime. The two values are never compared, so an end time
	 * earlier than the begin time is accepted.
	 */
	@ApiModelProperty(name = "endChangeTime", value = "变动查询起始时间 格式: yyyy-MM-dd HH:mm:ss")
	@JsonProperty("endChangeTime")
	private String endChangeTime;

	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public String getWarehouseType() {
		return warehouseType;
	}

	public String getSourceNo() {
		return sourceNo;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getInventoryType() {
		return inventoryType;
	}

	public String getBeginChangeTime() {
		return beginChangeTime;
	}

	public String getEndChangeTime() {
		return endChangeTime;
	}

	/**
	 * Jackson uses this setter for the pageSize key. It stores null too, so calling it with null
	 * clears the field.
	 */
	@JsonProperty("pageSize")
	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	@JsonProperty("pageNum")
	public void setPageNum(final Integer pageNum) {
		this.pageNum = pageNum;
	}

	@JsonProperty("warehouseType")
	public void setWarehouseType(final String warehouseType) {
		this.warehouseType = warehouseType;
	}

	@JsonProperty("sourceNo")
	public void setSourceNo(final String sourceNo) {
		this.sourceNo = sourceNo;
	}

	@JsonProperty("warehouseName")
	public void setWarehouseName(final String warehouseName) {
		this.warehouseName = warehouseName;
	}

	@JsonProperty("warehouseCode")
	public void setWarehouseCode(final String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	@JsonProperty("sourceType")
	public void setSourceType(final String sourceType) {
		this.sourceType = sourceType;
	}

	@JsonProperty("inventoryType")
	public void setInventoryType(final String inventoryType) {
		this.inventoryType = inventoryType;
	}

	@JsonProperty("beginChangeTime")
	public void setBeginChangeTime(final String beginChangeTime) {
		this.beginChangeTime = beginChangeTime;
	}

	@JsonProperty("endChangeTime")
	public void setEndChangeTime(final String endChangeTime) {
		this.endChangeTime = endChangeTime;
	}

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InlineObject)) return false;
        final InlineObject other = (InlineObject) o;
        // The other object's canEqual is consulted so that equality stays symmetric when a
        // subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        // Integer.equals compares values, so two separately boxed 10s match. A null page size
        // equals only another null.
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize))
            return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        final Object this$warehouseType = this.getWarehouseType();
        final Object other$warehouseType = other.getWarehouseType();
        if (this$warehouseType == null ? other$warehouseType != null : !this$warehouseType.equals(other$warehouseType))
            return false;
        final Object this$sourceNo = this.getSourceNo();
        final Object other$sourceNo = other.getSourceNo();
        if (this$sourceNo == null ? other$sourceNo != null : !this$sourceNo.equals(other$sourceNo))
            return false;
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
            return false;
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode))
            return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$inventoryType = this.getInventoryType();
        final Object other$inventoryType = other.getInventoryType();
        if (this$inventoryType == null ? other$inventoryType != null : !this$inventoryType.equals(other$inventoryType))
            return false;
        final Object this$beginChangeTime = this.getBeginChangeTime();
        final Object other$beginChangeTime = other.getBeginChangeTime();
        if (this$beginChangeTime == null ? other$beginChangeTime != null : !this$beginChangeTime.equals(other$beginChangeTime))
            return false;
        final Object this$endChangeTime = this.getEndChangeTime();
        final Object other$endChangeTime = other.getEndChangeTime();
        if (this$endChangeTime == null ? other$endChangeTime != null : !this$endChangeTime.equals(other$endChangeTime))
            return false;
        // This line is reached only when all ten fields matched, with null counting as equal to
        // null.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InlineObject;
    }

    @Override
    public int hashCode() {
        // Worked example with pageSize 10, pageNum 1 and everything else null: 1*59+10 = 69, then
        // 69*59+1 = 4072. Eight more steps of result*59+43 follow, and the int overflows and wraps
        // as Java int arithmetic does.
        final int PRIME = 59;
        int result = 1;
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $warehouseType = this.getWarehouseType();
        result = result * PRIME + ($warehouseType == null ? 43 : $warehouseType.hashCode());
        final Object $sourceNo = this.getSourceNo();
        result = result * PRIME + ($sourceNo == null ? 43 : $sourceNo.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $inventoryType = this.getInventoryType();
        result = result * PRIME + ($inventoryType == null ? 43 : $inventoryType.hashCode());
        final Object $beginChangeTime = this.getBeginChangeTime();
        result = result * PRIME + ($beginChangeTime == null ? 43 : $beginChangeTime.hashCode());
        final Object $endChangeTime = this.getEndChangeTime();
        result = result * PRIME + ($endChangeTime == null ? 43 : $endChangeTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Both page values and all eight filters are printed, with null ones shown as the text
        // null.
        return "InlineObject(pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", warehouseType=" + this.getWarehouseType() + ", sourceNo=" + this.getSourceNo() + ", warehouseName=" + this.getWarehouseName() + ", warehouseCode=" + this.getWarehouseCode() + ", sourceType=" + this.getSourceType() + ", inventoryType=" + this.getInventoryType() + ", beginChangeTime=" + this.getBeginChangeTime() + ", endChangeTime=" + this.getEndChangeTime() + ")";
    }
}
