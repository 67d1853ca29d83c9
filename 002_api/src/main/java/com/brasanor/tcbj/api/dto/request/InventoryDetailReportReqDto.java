/*
 * Carries the filter and row fields of an inventory receipt-and-issue detail report request as a
 * plain mutable bean with hand-written accessors, extending RequestDto. Each setter stores its
 * argument unchanged and each getter returns the stored reference, so no value is validated,
 * defaulted or copied, and every field starts out null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger annotations only describe the model for the API docs; they do not constrain binding,
 * so any field may arrive null.
 */
@ApiModel(value="InventoryDetailReportReqDto", description="库存收发明细报表Eo对象")
public class InventoryDetailReportReqDto extends RequestDto {
	@ApiModelProperty(name="id", value="")
    private Long id;

	/**
	 * Unlike the operate-log request, none of the Date fields here carries a JsonFormat pattern,
	 * so their wire format is whatever the JSON mapper in use applies by default.
	 */
	@ApiModelProperty(name="statisticsTime", value="统计时间")
    private Date statisticsTime;

	@ApiModelProperty(name="externalOrderNo", value="外部单号")
    private String externalOrderNo;

	@ApiModelProperty(name="sourceSystem", value="系统来源")
    private String sourceSystem;

	/**
	 * The described codes are out for outbound result documents and in for inbound ones, but the
	 * setter accepts any string, including null or a different case.
	 */
	@ApiModelProperty(name="orderType", value="单据类型：out-出库结果单，in-入库结果单")
    private String orderType;

	@ApiModelProperty(name="documentNo", value="出入库单号")
    private String documentNo;

	@ApiModelProperty(name="businessType", value="业务类型")
    private String businessType;

	@ApiModelProperty(name="relevanceNo", value="关联业务单号")
    private String relevanceNo;

	@ApiModelProperty(name="longCode", value="商品长编码")
    private String longCode;

	@ApiModelProperty(name="cargoName", value="商品名称")
    private String cargoName;

	@ApiModelProperty(name="batch", value="批次")
    private String batch;

	@ApiModelProperty(name="logicWarehouseCode", value="逻辑仓库编码")
    private String logicWarehouseCode;

	@ApiModelProperty(name="logicWarehouseName", value="逻辑仓库名称")
    private String logicWarehouseName;

	/**
	 * BigDecimal keeps the quantity exact; compare values with compareTo, since equals also
	 * compares scale, so 1.0 and 1.00 are not equal.
	 */
	@ApiModelProperty(name="quantity", value="库存数量")
    private BigDecimal quantity;

	@ApiModelProperty(name="produceTime", value="生产日期")
    private Date produceTime;

	/**
	 * Production and expiry dates are stored independently, with no check that expiry falls after
	 * production.
	 */
	@ApiModelProperty(name="expireTime", value="过期日期")
    private Date expireTime;

	@ApiModelProperty(name="noticeCreateTime", value="单据创建时间")
    private Date noticeCreateTime;

	/**
	 * The organization id and the organization name are separate fields; nothing here keeps them
	 * consistent with each other.
	 */
	@ApiModelProperty(name="organizationId", value="组织ID")
    private Long organizationId;

	@ApiModelProperty(name="organizationName", value="库存组织")
    private String organizationName;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setStatisticsTime(Date statisticsTime) {
		this.statisticsTime = statisticsTime;
	}

	public Date getStatisticsTime() {
		return statisticsTime;
	}

	public void setExternalOrderNo(String externalOrderNo) {
		this.externalOrderNo = externalOrderNo;
	}

	public String getExternalOrderNo() {
		return externalOrderNo;
	}

	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setRelevanceNo(String relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	public String getRelevanceNo() {
		return relevanceNo;
	}

	public void setLongCode(String longCode) {
		this.longCode = longCode;
	}

	public String getLongCode() {
		return longCode;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getBatch() {
		return batch;
	}

	/**
	 * For the two warehouse fields the getter comes before the setter, unlike the rest; member
	 * order has no effect on bean property discovery.
	 */
	public String getLogicWarehouseCode() {
		return logicWarehouseCode;
	}

	public void setLogicWarehouseCode(String logicWarehouseCode) {
		this.logicWarehouseCode = logicWarehouseCode;
	}

	public String getLogicWarehouseName() {
		return logicWarehouseName;
	}

	public void setLogicWarehouseName(String logicWarehouseName) {
		this.logicWarehouseName = logicWarehouseName;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setProduceTime(Date produceTime) {
		this.produceTime = produceTime;
	}

	public Date getProduceTime() {
		return produceTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * Returns the same Date instance that was set, so mutating it through either reference changes
	 * what this object holds.
	 */
	public Date getExpireTime() {
		return expireTime;
	}

	public void setNoticeCreateTime(Date noticeCreateTime) {
		this.noticeCreateTime = noticeCreateTime;
	}

	public Date getNoticeCreateTime() {
		return noticeCreateTime;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName() {
		return organizationName;
	}

}
