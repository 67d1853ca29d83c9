/*
 * Holds one row of an inventory comparison report returned by the API. Each row carries an item,
 * its batch, its logical and physical warehouse and its organization, plus stock figures from
 * three sources named pcp, eas and wms, their pairwise differences, and a flag for whether any
 * difference exists. It extends BaseRespDto and is a plain bean: each getter and setter returns or
 * stores its field with no checks or conversion, so any field may be null. No field is derived
 * from another inside the class, so whoever fills it must keep the figures, differences and flag
 * consistent.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 库存报表对比实体
 **/
@ApiModel(value = "InventoryComparisonReportRespDto", description = "库存报表对比Eo对象")
public class InventoryComparisonReportRespDto extends BaseRespDto {

    /**
     * The annotation gives an empty value, so the generated API documentation shows no description
     * for this field.
     */
    @ApiModelProperty(name = "id",value = "")
    private Long id;

    /**
     * Date is mutable and is held by reference, so changing the instance passed to the setter or
     * returned by the getter also changes this row.
     */
    @ApiModelProperty(name = "statisticsTime",value = "统计时间")
    private Date statisticsTime;

    @ApiModelProperty(name = "longCode",value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoName",value = "商品名称")
    private String cargoName;

    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;

    @ApiModelProperty(name = "warehouseCode",value = "逻辑仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName",value = "逻辑仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId",value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName",value = "库存组织")
    private String organizationName;

    @ApiModelProperty(name = "refWarehouseCode",value = "物理仓编码")
    private String refWarehouseCode;

    @ApiModelProperty(name = "refWarehouseName",value = "物理仓")
    private String refWarehouseName;

    /**
     * Holds the classification value itself, while warehouseClassifyName carries its display text;
     * both share the same documentation label.
     */
    @ApiModelProperty(name = "warehouseClassify",value = "逻辑仓分类")
    private String warehouseClassify;

    //逻辑仓分类字符
    @ApiModelProperty(name = "warehouseClassifyName",value = "逻辑仓分类")
    private String warehouseClassifyName;

    /**
     * Same pairing as the classification: this is the stored value and warehouseQualityName its
     * display text.
     */
    @ApiModelProperty(name = "warehouseQuality",value = "逻辑仓品质")
    private String warehouseQuality;

    //仓库品质字符
    @ApiModelProperty(name = "warehouseQualityName",value = "逻辑仓品质")
    private String warehouseQualityName;

    /**
     * A whole count held as Long, unlike the stock figures below, which are BigDecimal.
     */
    @ApiModelProperty(name = "trayNum",value = "码拖数量")
    private Long trayNum;

    /**
     * Named balance but documented as the pcp stock figure; BigDecimal keeps decimal quantities
     * exact.
     */
    @ApiModelProperty(name = "balance",value = "pcp库存")
    private BigDecimal balance;

    @ApiModelProperty(name = "easNum",value = "eas库存")
    private BigDecimal easNum;

    @ApiModelProperty(name = "wmsNum",value = "wms库存")
    private BigDecimal wmsNum;

    /**
     * Stored exactly as supplied: the class does no arithmetic, so setting balance to 10 and
     * easNum to 8 leaves pcpEas null until it is set to 2 explicitly.
     */
    @ApiModelProperty(name = "pcpEas",value = "pcp_eas差异")
    private BigDecimal pcpEas;

    /**
     * Like pcpEas, holds whatever difference the caller sets; it is not computed from balance and
     * wmsNum here.
     */
    @ApiModelProperty(name = "pcpWms",value = "pcp_wms差异")
    private BigDecimal pcpWms;

    /**
     * Also set independently of easNum and wmsNum, so it can disagree with them if the caller sets
     * it carelessly.
     */
    @ApiModelProperty(name = "easWms",value = "eas_wms差异")
    private BigDecimal easWms;

    //是否存在差异 1:是,0:否;
    @ApiModelProperty(name = "diff",value = "是否存在差异 1:是,0:否;")
    private Integer diff;

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored instance itself, not a copy.
     */
    public Date getStatisticsTime() {
        return statisticsTime;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getBatch() {
        return batch;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRefWarehouseCode() {
        return refWarehouseCode;
    }

    public String getRefWarehouseName() {
        return refWarehouseName;
    }

    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    public String getWarehouseClassifyName() {
        return warehouseClassifyName;
    }

    public String getWarehouseQuality() {
        return warehouseQuality;
    }

    public String getWarehouseQualityName() {
        return warehouseQualityName;
    }

    /**
     * Returns null when no tray count was set; callers that unbox it must handle that.
     */
    public Long getTrayNum() {
        return trayNum;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getEasNum() {
        return easNum;
    }

    public BigDecimal getWmsNum() {
        return wmsNum;
    }

    public BigDecimal getPcpEas() {
        return pcpEas;
    }

    public BigDecimal getPcpWms() {
        return pcpWms;
    }

    public BigDecimal getEasWms() {
        return easWms;
    }

    public Integer getDiff() {
        return diff;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's Date reference directly.
     */
    public void setStatisticsTime(final Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRefWarehouseCode(final String refWarehouseCode) {
        this.refWarehouseCode = refWarehouseCode;
    }

    public void setRefWarehouseName(final String refWarehouseName) {
        this.refWarehouseName = refWarehouseName;
    }

    public void setWarehouseClassify(final String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public void setWarehouseClassifyName(final String warehouseClassifyName) {
        this.warehouseClassifyName = warehouseClassifyName;
    }

    public void setWarehouseQuality(final String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }

    public void setWarehouseQualityName(final String warehouseQualityName) {
        this.warehouseQualityName = warehouseQualityName;
    }

    public void setTrayNum(final Long trayNum) {
        this.trayNum = trayNum;
    }

    /**
     * Accepts null or any scale; no rounding is applied.
     */
    public void setBalance(final BigDecimal balance) {
        this.balance = balance;
    }

    public void setEasNum(final BigDecimal easNum) {
        this.easNum = easNum;
    }

    public void setWmsNum(final BigDecimal wmsNum) {
        this.wmsNum = wmsNum;
    }

    public void setPcpEas(final BigDecimal pcpEas) {
        this.pcpEas = pcpEas;
    }

    public void setPcpWms(final BigDecimal pcpWms) {
        this.pcpWms = pcpWms;
    }

    public void setEasWms(final BigDecimal easWms) {
        this.easWms = easWms;
    }

    /**
     * Accepts any Integer or null; the documented values 1 and 0 are not enforced, and nothing
     * here checks that the flag matches the three difference fields.
     */
    public void setDiff(final Integer diff) {
        this.diff = diff;
    }
}
