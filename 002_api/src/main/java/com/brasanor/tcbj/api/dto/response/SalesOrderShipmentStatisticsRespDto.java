/*
 * Holds shipment statistics for a delivery date, a physical warehouse and an organization: a
 * ticket count and a volume, added to the shared fields from BaseRespDto. The getters and setters
 * are written by hand rather than generated by Lombok. A new field therefore needs its own pair,
 * or Jackson and Swagger will not see it as a property. No equals, hashCode or toString are
 * defined here beyond what the base class provides.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "SalesOrderShipmentStatisticsRespDto", description = "销售订单发货Eo对象")
public class SalesOrderShipmentStatisticsRespDto extends BaseRespDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;
    /**
     * 发货日期
     */
    @ApiModelProperty(name = "deliverGoodsDate", value = "发货日期")
    private String deliverGoodsDate;
    /**
     * 物理仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;
    /**
     * 物理仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;
    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = " 组织id")
    private Long organizationId;
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * 票数
     */
    @ApiModelProperty(name = "number", value = "票数")
    private Long number;
    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * The setX/getX names follow JavaBean rules, which is how Jackson and Swagger find each
     * property; renaming a method changes or hides that property.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }
    public void setDeliverGoodsDate(String deliverGoodsDate) {
        this.deliverGoodsDate = deliverGoodsDate;
    }
    public String getDeliverGoodsDate() {
        return deliverGoodsDate;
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
