/*
 * Holds one monthly express-shipment count record, or the filters for finding such records, keyed
 * by bookkeeping month, physical warehouse, logistics company and carrier mode. The accessors are
 * written by hand rather than generated, so every new field needs its own getter and setter. The
 * class also defines no equals, hashCode or toString of its own. Warehouse code, logistics code
 * and carrier mode each come in a single-value form and a list form side by side, with no rule
 * tying the two together.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ExpressCostDeliverQuantityReqDto", description = "快递费用月统计发货量Eo对象")
public class ExpressCostDeliverQuantityReqDto extends BaseDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Stored as a free string, so no month format is checked before it reaches the consumer.
     */
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseCodeList", value = "物理仓编码集合")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "logisticCode", value = "物流公司编码")
    private String logisticCode;

    @ApiModelProperty(name = "logisticCodeList", value = "物流公司编码集合")
    private List<String> logisticCodeList;

    @ApiModelProperty(name = "logisticCompany", value = "物流公司名称")
    private String logisticCompany;

    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;

    @ApiModelProperty(name = "transportTypeList", value = "承运方式集合")
    private List<String> transportTypeList;

    /**
     * The system-counted and billed ticket counts are independent Integers: either may be null,
     * and nothing here requires them to match or to be non-negative.
     */
    @ApiModelProperty(name = "statNum", value = "系统统计票数")
    private Integer statNum;

    @ApiModelProperty(name = "chargeNum", value = "计费票数")
    private Integer chargeNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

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

    public void setStatNum(Integer statNum) {
        this.statNum = statNum;
    }

    public Integer getStatNum() {
        return statNum;
    }

    public void setChargeNum(Integer chargeNum) {
        this.chargeNum = chargeNum;
    }

    public Integer getChargeNum() {
        return chargeNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The list getters and setters store and return the caller's own list reference without
     * copying it. Later changes to that list therefore show through this object, and changes made
     * through a getter reach the caller's list.
     */
    public List<String> getWarehouseCodeList() {
        return warehouseCodeList;
    }

    public void setWarehouseCodeList(List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    public List<String> getLogisticCodeList() {
        return logisticCodeList;
    }

    public void setLogisticCodeList(List<String> logisticCodeList) {
        this.logisticCodeList = logisticCodeList;
    }

    public List<String> getTransportTypeList() {
        return transportTypeList;
    }

    public void setTransportTypeList(List<String> transportTypeList) {
        this.transportTypeList = transportTypeList;
    }
}
