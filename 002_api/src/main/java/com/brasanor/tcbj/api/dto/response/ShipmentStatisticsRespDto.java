/*
 * One row of shipped-order statistics for a response: per physical warehouse and inventory
 * organization, the order count and total volume. Accessors only store and return values.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ShipmentStatisticsRespDto", description = "近7天已发货统计Eo对象")
public class ShipmentStatisticsRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键")
    private Long id;

	@ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

	@ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

	/**
	 * The count is called num here, whereas the sales statistics row uses number; mapping between
	 * the two needs the right name.
	 */
	@ApiModelProperty(name = "num", value = "订单票数")
    private Long num;

	/**
	 * No default is set, so volume and num are null on a fresh object and summing code must handle
	 * that.
	 */
	@ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * org and orgCode are separate strings; setting one leaves the other untouched.
     */
    @ApiModelProperty(name = "org", value = "库存组织")
    private String org;

    @ApiModelProperty(name = "orgCode", value = "库存组织编码")
    private String orgCode;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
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

    public void setNum(Long num) {
        this.num = num;
    }

    public Long getNum() {
        return num;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getOrg() {
        return org;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCode() {
        return orgCode;
    }
}
