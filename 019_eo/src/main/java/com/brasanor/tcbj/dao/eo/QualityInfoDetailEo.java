/*
 * Maps a cs_quality_info_detail row. It holds a planned order number, warehouse and cargo
 * references, batch and dates, several quantities, and a set of report, WMS and release statuses
 * kept as text. The class adds only these fields and their accessors to CubeBaseEo. Each getter
 * returns the field as stored and each setter replaces it with no check, so validation and status
 * changes happen in callers. The inbound warehouse code and the occupied quantity have no @Column
 * annotation, unlike every other field declared here.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_quality_info_detail")
public class QualityInfoDetailEo extends CubeBaseEo {

    /**
     * 计划单号
     */
    @Column(name = "planned_order_no")
    private String plannedOrderNo;

    /**
     * 外部原始订单编号
     */
    @Column(name = "platform_order_no")
    private String platformOrderNo;

    /**
     * 单据类型
     */
    @Column(name = "order_type")
    private String orderType;

    /**
     * 业务类型
     */
    @Column(name = "business_type")
    private String businessType;

    /**
     * 仓库id
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /**
     * 仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 货品id
     */
    @Column(name = "cargo_id")
    private Long cargoId;

    /**
     * 长编码
     */
    @Column(name = "long_code")
    private String longCode;

    /**
     * 货品编码
     */
    @Column(name = "cargo_code")
    private String cargoCode;

    /**
     * 商品名称
     */
    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * 货品行业编码
     */
    @Column(name = "art_no")
    private String artNo;

    /**
     * 批号
     */
    @Column(name = "batch")
    private String batch;

    /**
     * 失效期
     */
    @Column(name = "expire_time")
    private Date expireTime;

    /**
     * 生产时间
     */
    @Column(name = "produce_time")
    private Date produceTime;

    /**
     * 数量--应放行数量
     */
    @Column(name = "quantity")
    private BigDecimal quantity;

    /**
     * 实际放行数量
     */
    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    /**
     * 申报时间
     */
    @Column(name = "report_time")
    private String reportTime;

    /**
     * 申报结果
     */
    @Column(name = "report_result")
    private String reportResult;

    /**
     * 推送WMS状态
     */
    @Column(name = "push_wms_status")
    private String pushWmsStatus;

    /**
     * WMS状态
     */
    @Column(name = "wms_status")
    private String wmsStatus;

    /**
     * 放行状态
     */
    @Column(name = "discharged_status")
    private String dischargedStatus;

    /**
     * 放行标志
     */
    @Column(name = "discharged_flag")
    private String dischargedFlag;

    /**
     * 是否有批次可上架
     */
    @Column(name = "batch_upside_flag")
    private String batchUpsideFlag;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 备注颜色
     */
    @Column(name = "remark_colour")
    private String remarkColour;

    /**
     * 申报结果地址
     */
    @Column(name = "report_result_url")
    private String reportResultUrl;

    /**
     * 货品规格
     */
    @Column(name = "specification")
    private String specification;

    /**
     * 放行数量
     */
    @Column(name = "releaseNum")
    private BigDecimal releaseNum;

    /**
     * 入库仓编号
     */
    private String inWarehouseCode;

    /**
     * 占用数量
     */
    private BigDecimal preempt;

    public String getPlannedOrderNo() {
        return plannedOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * The warehouse is held three ways, by id, code and name, each in its own column. Changing one
     * leaves the other two as they were.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * The cargo is likewise held by id and by several codes and a name, with no link between them
     * in this class.
     */
    public Long getCargoId() {
        return cargoId;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getArtNo() {
        return artNo;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * java.util.Date is mutable, and this getter returns the field itself. A caller that changes
     * the returned Date changes this entity too, and the same holds for getProduceTime.
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    /**
     * quantity, doneQuantity and releaseNum are three separate amounts. Nothing here compares them
     * or derives one from another, and each can be null.
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getDoneQuantity() {
        return doneQuantity;
    }

    /**
     * Unlike the expiry and production dates, the report time is a String, so its format is set by
     * whoever writes it.
     */
    public String getReportTime() {
        return reportTime;
    }

    public String getReportResult() {
        return reportResult;
    }

    /**
     * Every status and flag field from here on is a plain String, and this class neither defines
     * nor checks the allowed values.
     */
    public String getPushWmsStatus() {
        return pushWmsStatus;
    }

    public String getWmsStatus() {
        return wmsStatus;
    }

    public String getDischargedStatus() {
        return dischargedStatus;
    }

    /**
     * dischargedStatus and dischargedFlag are independent columns, so setting one does not update
     * the other.
     */
    public String getDischargedFlag() {
        return dischargedFlag;
    }

    public String getBatchUpsideFlag() {
        return batchUpsideFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkColour() {
        return remarkColour;
    }

    public String getReportResultUrl() {
        return reportResultUrl;
    }

    public String getSpecification() {
        return specification;
    }

    /**
     * This column is named releaseNum in camel case, while every other mapped column here uses
     * snake_case. Hand-written SQL has to refer to it as releaseNum, not release_num.
     */
    public BigDecimal getReleaseNum() {
        return releaseNum;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    /**
     * Every setter assigns its final parameter directly with no trimming, null check or copying,
     * so callers are responsible for any validation.
     */
    public void setPlannedOrderNo(final String plannedOrderNo) {
        this.plannedOrderNo = plannedOrderNo;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    /**
     * The Date passed in is stored by reference, so later changes the caller makes to it show up
     * in this entity.
     */
    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }

    /**
     * Setting quantity does not touch doneQuantity or releaseNum, so a caller recording a release
     * must set those itself.
     */
    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    public void setReportTime(final String reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportResult(final String reportResult) {
        this.reportResult = reportResult;
    }

    public void setPushWmsStatus(final String pushWmsStatus) {
        this.pushWmsStatus = pushWmsStatus;
    }

    public void setWmsStatus(final String wmsStatus) {
        this.wmsStatus = wmsStatus;
    }

    public void setDischargedStatus(final String dischargedStatus) {
        this.dischargedStatus = dischargedStatus;
    }

    public void setDischargedFlag(final String dischargedFlag) {
        this.dischargedFlag = dischargedFlag;
    }

    public void setBatchUpsideFlag(final String batchUpsideFlag) {
        this.batchUpsideFlag = batchUpsideFlag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setRemarkColour(final String remarkColour) {
        this.remarkColour = remarkColour;
    }

    public void setReportResultUrl(final String reportResultUrl) {
        this.reportResultUrl = reportResultUrl;
    }

    public void setSpecification(final String specification) {
        this.specification = specification;
    }

    public void setReleaseNum(final BigDecimal releaseNum) {
        this.releaseNum = releaseNum;
    }

    /**
     * The inbound warehouse code set here is independent of warehouseCode, and setting one does
     * not change the other.
     */
    public void setInWarehouseCode(final String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    /**
     * preempt is a separate amount from quantity, and nothing here checks it against quantity or
     * doneQuantity.
     */
    public void setPreempt(final BigDecimal preempt) {
        this.preempt = preempt;
    }
}
