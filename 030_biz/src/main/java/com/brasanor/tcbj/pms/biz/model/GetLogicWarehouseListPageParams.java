/*
 * Carries the paging values and search filters for a paged logic-warehouse list request, filled
 * from a JSON body through the annotated setters and read back through the getters. Page size and
 * page number are marked @NotNull, which Bean Validation checks only when a validator is run on
 * the object; the other eight filters may stay null. equals, hashCode and toString all read the
 * fields through the getters, and equals and hashCode cover the same ten fields so that equal
 * objects hash alike.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value="GetLogicWarehouseListPageParams",description="")
public class GetLogicWarehouseListPageParams {

	/**
	 * 页码
	 */
	@NotNull
	@ApiModelProperty(name="pageSize",value="页码",required=true)
	@JsonProperty("pageSize")
	private Integer pageSize;
	
	/**
	 * 每页条数
	 */
	@NotNull
	@ApiModelProperty(name="pageNum",value="每页条数",required=true)
	@JsonProperty("pageNum")
	private Integer pageNum;
	
	/**
	 * 仓库编码
	 */
	@ApiModelProperty(name="warehouseCode",value="仓库编码")
	@JsonProperty("warehouseCode")
	private String warehouseCode;
	
	/**
	 * 仓库名称
	 */
	@ApiModelProperty(name="warehouseName",value="仓库名称")
	@JsonProperty("warehouseName")
	private String warehouseName;
	
	/**
	 * 仓库状态
	 */
	@ApiModelProperty(name="warehouseStatus",value="仓库状态")
	@JsonProperty("warehouseStatus")
	private String warehouseStatus;
	
	/**
	 * 仓库类型
	 */
	@ApiModelProperty(name="warehouseType",value="仓库类型")
	@JsonProperty("warehouseType")
	private String warehouseType;
	
	/**
	 * 排序
	 */
	@ApiModelProperty(name="orderByDesc",value="排序")
	@JsonProperty("orderByDesc")
	private String orderByDesc;
	
	/**
	 * SAP工厂
	 */
	@ApiModelProperty(name="sapFactory",value="SAP工厂")
	@JsonProperty("sapFactory")
	private String sapFactory;

	/**
	 * 是否人工寻源
	 */
	@ApiModelProperty(name="findSource",value="是否人工寻源")
	@JsonProperty("findSource")
	private Integer findSource;

	/**
	 * 渠道类型
	 */
	@ApiModelProperty(name="channelType",value="渠道类型")
	@JsonProperty("channelType")
	private String channelType;

	/**
	 * Getters return the stored values as they were set, with no defaulting, so a caller must
	 * handle null for any filter the request left out.
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public String getWarehouseStatus() {
		return warehouseStatus;
	}

	public String getWarehouseType() {
		return warehouseType;
	}

	public String getOrderByDesc() {
		return orderByDesc;
	}

	public String getSapFactory() {
		return sapFactory;
	}

    public Integer getFindSource() {
        return findSource;
    }

    public String getChannelType() {
        return channelType;
    }

    @JsonProperty("pageSize")
	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	@JsonProperty("pageNum")
	public void setPageNum(final Integer pageNum) {
		this.pageNum = pageNum;
	}

	@JsonProperty("warehouseCode")
	public void setWarehouseCode(final String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	@JsonProperty("warehouseName")
	public void setWarehouseName(final String warehouseName) {
		this.warehouseName = warehouseName;
	}

	@JsonProperty("warehouseStatus")
	public void setWarehouseStatus(final String warehouseStatus) {
		this.warehouseStatus = warehouseStatus;
	}

	@JsonProperty("warehouseType")
	public void setWarehouseType(final String warehouseType) {
		this.warehouseType = warehouseType;
	}

	@JsonProperty("orderByDesc")
	public void setOrderByDesc(final String orderByDesc) {
		this.orderByDesc = orderByDesc;
	}

	@JsonProperty("sapFactory")
	public void setSapFactory(final String sapFactory) {
		this.sapFactory = sapFactory;
	}

    @JsonProperty("findSource")
    public void setFindSource(final Integer findSource) {
        this.findSource = findSource;
    }

    @JsonProperty("channelType")
    public void setChannelType(final String channelType) {
        this.channelType = channelType;
    }

    /**
     * Two objects are equal when every one of the ten fields matches under a null-safe comparison,
     * where two nulls count as equal; the first differing field returns false at once.
     */
    @Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof GetLogicWarehouseListPageParams)) return false;
		final GetLogicWarehouseListPageParams other = (GetLogicWarehouseListPageParams) o;
		// canEqual is asked of the other object, so a subclass that overrides it to demand its own
		// type can refuse equality with a plain instance and keep equals symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$pageSize = this.getPageSize();
		final Object other$pageSize = other.getPageSize();
		// The ternary handles null: if this side is null the other must be null too, otherwise the
		// values are compared with equals, so Integer 1000 equals another Integer 1000 even when
		// the two are distinct objects.
		if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
		final Object this$pageNum = this.getPageNum();
		final Object other$pageNum = other.getPageNum();
		if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        // findSource is checked third, out of declaration order; the order only decides which
        // mismatch returns first, not the result.
        final Object this$findSource = this.getFindSource();
        final Object other$findSource = other.getFindSource();
        if (this$findSource == null ? other$findSource != null : !this$findSource.equals(other$findSource)) return false;
		final Object this$warehouseCode = this.getWarehouseCode();
		final Object other$warehouseCode = other.getWarehouseCode();
		if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode))
			return false;
		final Object this$warehouseName = this.getWarehouseName();
		final Object other$warehouseName = other.getWarehouseName();
		if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
			return false;
		final Object this$warehouseStatus = this.getWarehouseStatus();
		final Object other$warehouseStatus = other.getWarehouseStatus();
		if (this$warehouseStatus == null ? other$warehouseStatus != null : !this$warehouseStatus.equals(other$warehouseStatus))
			return false;
		final Object this$warehouseType = this.getWarehouseType();
		final Object other$warehouseType = other.getWarehouseType();
		if (this$warehouseType == null ? other$warehouseType != null : !this$warehouseType.equals(other$warehouseType))
			return false;
		final Object this$orderByDesc = this.getOrderByDesc();
		final Object other$orderByDesc = other.getOrderByDesc();
		if (this$orderByDesc == null ? other$orderByDesc != null : !this$orderByDesc.equals(other$orderByDesc))
			return false;
		final Object this$sapFactory = this.getSapFactory();
		final Object other$sapFactory = other.getSapFactory();
		if (this$sapFactory == null ? other$sapFactory != null : !this$sapFactory.equals(other$sapFactory))
			return false;
        final Object this$channelType = this.getChannelType();
        final Object other$channelType = other.getChannelType();
        if (this$channelType == null ? other$channelType != null : !this$channelType.equals(other$channelType))
            return false;
		return true;
	}

	/**
	 * Without an override, any instance of this class or of a subclass passes, so a subclass that
	 * adds fields should override this together with equals and hashCode.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof GetLogicWarehouseListPageParams;
	}

	/**
	 * Combines the same ten fields as equals, in the same order, so equal objects get equal
	 * hashes; a null field adds 43 instead of its hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Worked start: with pageSize 10 and pageNum null, result goes 1*59+10=69, then
		// 69*59+43=4114; int arithmetic wraps silently on overflow as more fields are folded in.
		int result = 1;
		final Object $pageSize = this.getPageSize();
		result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
		final Object $pageNum = this.getPageNum();
		result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $findSource = this.getFindSource();
        result = result * PRIME + ($findSource == null ? 43 : $findSource.hashCode());
		final Object $warehouseCode = this.getWarehouseCode();
		result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
		final Object $warehouseName = this.getWarehouseName();
		result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
		final Object $warehouseStatus = this.getWarehouseStatus();
		result = result * PRIME + ($warehouseStatus == null ? 43 : $warehouseStatus.hashCode());
		final Object $warehouseType = this.getWarehouseType();
		result = result * PRIME + ($warehouseType == null ? 43 : $warehouseType.hashCode());
		final Object $orderByDesc = this.getOrderByDesc();
		result = result * PRIME + ($orderByDesc == null ? 43 : $orderByDesc.hashCode());
		final Object $sapFactory = this.getSapFactory();
		result = result * PRIME + ($sapFactory == null ? 43 : $sapFactory.hashCode());
        final Object $channelType = this.getChannelType();
        result = result * PRIME + ($channelType == null ? 43 : $channelType.hashCode());
		return result;
	}

	/**
	 * Lists every field by name for logs, with null values printed as the text null; it follows
	 * declaration order, so findSource appears ninth here though equals checks it third.
	 */
	@Override
	public String toString() {
		return "GetLogicWarehouseListPageParams(pageSize=" + this.getPageSize() + ", pageNum=" +
                this.getPageNum() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() +
                ", warehouseStatus=" + this.getWarehouseStatus() + ", warehouseType=" + this.getWarehouseType() +
                ", orderByDesc=" + this.getOrderByDesc() + ", sapFactory=" + this.getSapFactory() +
                ", findSource=" + this.getFindSource() + ", channelType=" + this.getChannelType() + ")";
	}

}
