/*
 * Carries one row of per-date shipment statistics as a request body: a delivery date, a physical
 * warehouse, an organization, a count and a volume. Each field is a private wrapper or String that
 * is reached only through a plain getter and setter. An unset value therefore stays null rather
 * than defaulting to zero or false, and no setter checks or converts its input.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The swagger annotations only describe the model in the API documentation and add no validation,
 * so any required field or format must be checked by the caller.
 */
@ApiModel(value = "SalesOrderShipmentStatisticsReqDto", description = "销售订单发货Eo对象")
public class SalesOrderShipmentStatisticsReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * A yyyy-MM-dd string, as the statistics store and match it.
     */
    @ApiModelProperty(name = "deliverGoodsDate", value = "发货日期")
    private String deliverGoodsDate;

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;


    @ApiModelProperty(name = "organizationId", value = " 组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;


    /**
     * Held as Long so that a missing count (null) can be told apart from a real count of 0.
     */
    @ApiModelProperty(name = "number", value = "票数")
    private Long number;

    /**
     * BigDecimal keeps decimal volumes exact, so 0.1 plus 0.2 sums to exactly 0.3, which a double
     * would not give; compare values with compareTo, since equals also weighs scale and treats 1.0
     * and 1.00 as different.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;



    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }


    /**
     * The date text is stored exactly as given and nothing here parses it, so a string in a
     * different format passes through unnoticed.
     */
    public void setDeliverGoodsDate(String deliverGoodsDate) {
        this.deliverGoodsDate = deliverGoodsDate;
    }

    public String getDeliverGoodsDate() {
        return this.deliverGoodsDate;
    }


    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }


    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }


    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }


    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public Long getNumber() {
        return this.number;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return this.volume;
    }


}
