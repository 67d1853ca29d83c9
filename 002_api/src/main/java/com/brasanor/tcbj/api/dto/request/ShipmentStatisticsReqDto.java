/*
 * Carries one row of per-warehouse shipping figures: a warehouse's code and name, an order count,
 * a volume, and the inventory organization's name and code. It is a plain mutable bean. Every
 * field starts null, and each setter stores its argument as given, with no checks and no derived
 * values. The Swagger annotations only add names and descriptions to the generated API model.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 近7天已发货统计Eo对象
 */
@ApiModel(value = "ShipmentStatisticsReqDto", description = "近7天已发货统计Eo对象")
public class ShipmentStatisticsReqDto extends RequestDto {
    /** 主键 */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /** 物理仓编码 */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    /** 物理仓名称 */
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    /** 订单票数 */
    @ApiModelProperty(name = "num", value = "订单票数")
    private Long num;

    /** 体积 */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /** 库存组织 */
    @ApiModelProperty(name = "org", value = "库存组织")
    private String org;

    /** 库存组织编码 */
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

    /**
     * The volume is kept exactly as passed in, so its scale and rounding are whatever the caller
     * used, and nothing here relates it to num.
     */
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
