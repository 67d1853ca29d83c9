/*
 * Carries one row of per-date order-placement statistics as a request body. It matches the
 * shipment statistics request field for field, except that its date is the order creation date.
 * Values move in and out only through plain accessors with no checks, and every field is a wrapper
 * or String, so anything not set reads back as null.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "SalesOrderStatisticsReqDto", description = "销售订单下单统计Eo对象")
public class SalesOrderStatisticsReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Kept as a String, so no date parsing or format check happens here, and callers must agree on
     * the text format.
     */
    @ApiModelProperty(name = "saleCreateDate", value = "下单日期")
    private String saleCreateDate;

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;


    @ApiModelProperty(name = "organizationId", value = " 组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;


    /**
     * A Long, so null (not supplied) differs from a real count of 0.
     */
    @ApiModelProperty(name = "number", value = "票数")
    private Long number;

    /**
     * BigDecimal holds the volume exactly; compare values with compareTo rather than equals, since
     * equals treats 2.5 and 2.50 as different.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;



    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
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
