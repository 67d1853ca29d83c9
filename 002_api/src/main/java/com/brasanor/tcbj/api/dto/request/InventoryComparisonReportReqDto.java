/*
 * Carries one row of an inventory comparison report as a request object: when the figures were
 * taken, the goods, batch, logical warehouse and organization they belong to, and the stock
 * quantities reported by pcp, eas and wms. It also holds the pairwise differences between those
 * quantities and a flag telling whether any difference exists. Every field is private and reached
 * only through its own getter and setter, with no validation or logic. The class does not compute
 * or cross-check values, so callers must fill the difference fields and the flag in line with the
 * quantities themselves.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger annotations only document the model for API descriptions. Each property name matches
 * its field name, so renaming a field also means updating its annotation.
 */
@ApiModel(value="InventoryComparisonReportReqDto", description="库存报表对比Eo对象")
public class InventoryComparisonReportReqDto extends RequestDto {

    /**
     * The empty value leaves this property without a description in the generated API docs.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "statisticsTime", value = "统计时间")
    private java.util.Date statisticsTime;
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    @ApiModelProperty(name = "warehouseCode", value = "逻辑仓编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = "逻辑仓名称")
    private String warehouseName;
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
    @ApiModelProperty(name = "organizationName", value = "库存组织")
    private String organizationName;
    /**
     * A boxed Long, so an unset tray count stays null rather than zero.
     */
    @ApiModelProperty(name = "trayNum", value = "码拖数量")
    private Long trayNum;
    /**
     * The three quantities are BigDecimal. BigDecimal.equals also compares scale, so 5.0 and 5.00
     * are unequal by equals but equal by compareTo, which matters when callers compare them.
     */
    @ApiModelProperty(name = "balance", value = "pcp库存")
    private BigDecimal balance;
    @ApiModelProperty(name = "easNum", value = "eas库存")
    private BigDecimal easNum;
    @ApiModelProperty(name = "wmsNum", value = "wms库存")
    private BigDecimal wmsNum;
    /**
     * Each difference is stored exactly as given. For example, balance 10 and easNum 7 do not by
     * themselves make pcpEas 3 unless the caller sets it.
     */
    @ApiModelProperty(name = "pcpEas", value = "pcp_eas差异")
    private BigDecimal pcpEas;
    @ApiModelProperty(name = "pcpWms", value = "pcp_wms差异")
    private BigDecimal pcpWms;
    @ApiModelProperty(name = "easWms", value = "eas_wms差异")
    private java.math.BigDecimal easWms;
    /**
     * Although described as 1 or 0, the type is a boxed Boolean that may also be null. Unboxing a
     * null value into a boolean throws a NullPointerException.
     */
    @ApiModelProperty(name = "diff", value = "是否存在差异 1:是,0:否;")
    private java.lang.Boolean diff;

    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that Date show
     * through the getter.
     */
    public void setStatisticsTime(java.util.Date statisticsTime) {
         this.statisticsTime = statisticsTime;
     }
     public java.util.Date getStatisticsTime() {
         return statisticsTime;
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

    public void setTrayNum(Long trayNum) {
         this.trayNum = trayNum;
     }
     public Long getTrayNum() {
         return trayNum;
     }

    public void setBalance(BigDecimal balance) {
         this.balance = balance;
     }
     public BigDecimal getBalance() {
         return balance;
     }

    public void setEasNum(BigDecimal easNum) {
         this.easNum = easNum;
     }
     public BigDecimal getEasNum() {
         return easNum;
     }

    public void setWmsNum(BigDecimal wmsNum) {
         this.wmsNum = wmsNum;
     }
     public BigDecimal getWmsNum() {
         return wmsNum;
     }

    public void setPcpEas(BigDecimal pcpEas) {
         this.pcpEas = pcpEas;
     }
     public BigDecimal getPcpEas() {
         return pcpEas;
     }

    public void setPcpWms(BigDecimal pcpWms) {
         this.pcpWms = pcpWms;
     }
     public BigDecimal getPcpWms() {
         return pcpWms;
     }

    public void setEasWms(java.math.BigDecimal easWms) {
         this.easWms = easWms;
     }
     public java.math.BigDecimal getEasWms() {
         return easWms;
     }

    /**
     * Accepts null, which leaves the difference flag unset rather than false.
     */
    public void setDiff(java.lang.Boolean diff) {
         this.diff = diff;
     }
     public java.lang.Boolean getDiff() {
         return diff;
     }

}
