/*
 * Carries one row of sales order placement statistics: for an order date, a physical warehouse and
 * an organization, it holds the order count and the total volume. Fields are set and read only
 * through plain accessors with no validation or conversion, so whatever the producer stores is
 * returned unchanged.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Inherits the shared response base; the annotation's description is what Swagger documents for
 * this model.
 */
@ApiModel(value = "SalesOrderStatisticsRespDto", description = "销售订单下单统计Eo对象")
public class SalesOrderStatisticsRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键")
    private Long id;

	/**
	 * Order date kept as text; nothing here parses it, so its format is set by whoever fills it.
	 */
	@ApiModelProperty(name = "saleCreateDate", value = "下单日期")
    private String saleCreateDate;

	/**
	 * Warehouse code and name are independent fields; nothing keeps them consistent with each
	 * other.
	 */
	@ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

	@ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId", value = " 组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Count and volume have no default, so an unset row yields null rather than zero, unlike the
     * zero-initialised totals in the statistics wrapper.
     */
    @ApiModelProperty(name = "number", value = "票数")
    private Long number;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getSaleCreateDate() {
        return saleCreateDate;
    }

    public void setSaleCreateDate(String saleCreateDate) {
        this.saleCreateDate = saleCreateDate;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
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

    public void setNumber(Long number) {
        this.number = number;
    }

    public Long getNumber() {
        return number;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return volume;
    }

}
