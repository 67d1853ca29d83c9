/*
 * Carries pallet counts for one physical warehouse back to API callers: an id, the warehouse code
 * and name, and the inbound, outbound, stock and in-transit pallet totals. Each value sits in a
 * private field with a plain setter and getter, and nothing is computed here, so callers fill the
 * totals and read them back unchanged.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 物理仓板数 响应Dto
 * </p>
 *
 */
@ApiModel(value = "PhysicWarehouseStatisticsRespDto", description = "物理仓板数统计Eo对象")
public class PhysicWarehouseStatisticsRespDto extends BaseRespDto {

    /**
     * The id is a wrapper Long rather than a primitive long, so an unset id reads back as null,
     * and the same holds for every count field below.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    /**
     * Pallet counts are whole numbers stored as Long, and nothing here keeps them non-negative or
     * ties stock to inbound minus outbound.
     */
    @ApiModelProperty(name = "inNumber", value = "入库板数")
    private Long inNumber;

    public void setInNumber(Long inNumber) {
        this.inNumber = inNumber;
    }

    public Long getInNumber() {
        return this.inNumber;
    }

    @ApiModelProperty(name = "outNumber", value = "出库板数")
    private Long outNumber;

    public void setOutNumber(Long outNumber) {
        this.outNumber = outNumber;
    }

    public Long getOutNumber() {
        return this.outNumber;
    }

    @ApiModelProperty(name = "stockNumber", value = "库存板数")
    private Long stockNumber;

    public void setStockNumber(Long stockNumber) {
        this.stockNumber = stockNumber;
    }

    public Long getStockNumber() {
        return this.stockNumber;
    }

    @ApiModelProperty(name = "intransitNumber", value = "在途板数")
    private Long intransitNumber;

    public void setIntransitNumber(Long intransitNumber) {
        this.intransitNumber = intransitNumber;
    }

    public Long getIntransitNumber() {
        return this.intransitNumber;
    }

}
