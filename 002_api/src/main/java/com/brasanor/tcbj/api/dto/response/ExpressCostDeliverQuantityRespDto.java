/*
 * Response row for one month's express shipment counts, identified by bookkeeping month, physical
 * warehouse, logistics company and transport type. It holds a system-counted ticket number, a
 * charged ticket number and a remark. Unlike the Lombok-based DTOs, it declares each getter and
 * setter by hand. Every setter stores its argument as given, and every getter returns the stored
 * field, with no validation, conversion or derived value.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>快递费用月统计发货量Eo对象<br/>
 */
@ApiModel(value = "ExpressCostDeliverQuantityRespDto", description = "快递费用月统计发货量Eo对象")
public class ExpressCostDeliverQuantityRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 记账月份
     */
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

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
     * 物流公司编码
     */
    @ApiModelProperty(name = "logisticCode", value = "物流公司编码")
    private String logisticCode;

    /**
     * 物流公司名称
     */
    @ApiModelProperty(name = "logisticCompany", value = "物流公司名称")
    private String logisticCompany;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;

    /**
     * 系统统计票数
     */
    @ApiModelProperty(name = "statNum", value = "系统统计票数")
    private Integer statNum;

    /**
     * 计费票数
     */
    @ApiModelProperty(name = "chargeNum", value = "计费票数")
    private Integer chargeNum;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Accepts null. The id is only stored here, never generated or checked.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setBookkeepingMonth(String bookkeepingMonth) {
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public String getBookkeepingMonth() {
        return bookkeepingMonth;
    }

    /**
     * Code and name are set separately, so nothing keeps warehouseCode and warehouseName
     * consistent with each other.
     */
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

    /**
     * logisticCode and logisticCompany are likewise independent fields with no link enforced
     * between them.
     */
    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportType() {
        return transportType;
    }

    /**
     * The field is an Integer rather than an int, so null marks an unset count that differs from
     * zero. Unboxing a null result into an int throws NullPointerException.
     */
    public void setStatNum(Integer statNum) {
        this.statNum = statNum;
    }

    public Integer getStatNum() {
        return statNum;
    }

    /**
     * No check ties chargeNum to statNum, so either may be larger, negative or null.
     */
    public void setChargeNum(Integer chargeNum) {
        this.chargeNum = chargeNum;
    }

    public Integer getChargeNum() {
        return chargeNum;
    }

    /**
     * Stored as given, including null or empty text.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
