/*
 * Carries the query parameters for the detail lines of an outbound or inbound notice order. It
 * holds single-value filters (document, related, pre-order, third-party and WMS numbers, goods
 * identifiers, batch, quantities and a financial-review time window) and lists of order numbers
 * for multi-value lookups. It extends BasePageDto, so it also carries whatever that base class
 * adds. Each field is a plain property with a getter and setter and no validation, so any field
 * may be null when it reaches the query.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 出/入库通知单明细Eo对象
 * </p>
 *
 */

@ApiModel(value = "CsOutNoticeOrderDetailReqDto", description = "出/入库通知单明细Eo对象")
public class CsOutNoticeOrderDetailReqDto extends BasePageDto {

    /**
     * Primary key of the detail row; as a Long wrapper it stays null when the caller filters on
     * other fields only.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "documentNo", value = "出/入库通知单号")
    private String documentNo;

    /**
     * Flag for detail rows whose serial-code check did not pass; no allowed values are fixed here,
     * so any Integer or null is accepted.
     */
    @ApiModelProperty(name = "stringCodeFlag", value = "获取串码校验未通过")
    private Integer stringCodeFlag;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "第三方单据号")
    private String externalOrderNo;

    private List<String> orderNos;

    /**
     * Multi-value counterpart of externalOrderNo; like orderNos it has no Swagger description.
     */
    private List<String> externalOrderNos;

    /**
     * Multi-value counterpart of relevanceNo; both carry the same Swagger description, so the
     * generated docs do not tell the single and list forms apart.
     */
    @ApiModelProperty(name = "relevanceNoList", value = "关联单据号")
    private List<String> relevanceNoList;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Quantity first planned, kept beside planQuantity; nothing here keeps the two equal or
     * ordered.
     */
    @ApiModelProperty(name = "originPlanQuantity", value = "原始计划出/入库数量")
    private BigDecimal originPlanQuantity;

    @ApiModelProperty(name = "planQuantity", value = "计划出/入库数量")
    private BigDecimal planQuantity;

    /**
     * Nothing here enforces that waitQuantity, doneQuantity and cancelQuantity add up to
     * planQuantity; each BigDecimal is stored as given, including null or negative values.
     */
    @ApiModelProperty(name = "waitQuantity", value = "待出/入库数量")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "doneQuantity", value = "已出/入库数量")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "cancelQuantity", value = "取消总数量")
    private BigDecimal cancelQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Per its description, set only for goods of the activity type, so it is expected to be null
     * for other goods.
     */
    @ApiModelProperty(name = "activityId", value = "活动ID,只有是活动类型的商品才有值")
    private Long activityId;

    /**
     * Start of the EAS financial-review window; nothing here checks that it precedes
     * easVerifyTimeEndDate, so an inverted range is passed on unchanged.
     */
    @ApiModelProperty(name = "easVerifyTimeStartDate", value = "eas财审开始时间")
    private Date easVerifyTimeStartDate;

    @ApiModelProperty(name = "easVerifyTimeEndDate", value = "eas财审结束时间")
    private Date easVerifyTimeEndDate;

    public Long getId() {
        return this.id;
    }

    public String getDocumentNo() {
        return this.documentNo;
    }

    public Integer getStringCodeFlag() {
        return this.stringCodeFlag;
    }

    public String getRelevanceNo() {
        return this.relevanceNo;
    }

    public String getPreOrderNo() {
        return this.preOrderNo;
    }

    public String getExternalOrderNo() {
        return this.externalOrderNo;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result alter
     * this DTO.
     */
    public List<String> getOrderNos() {
        return this.orderNos;
    }

    public List<String> getExternalOrderNos() {
        return this.externalOrderNos;
    }

    public List<String> getRelevanceNoList() {
        return this.relevanceNoList;
    }

    public String getWmsOrderNo() {
        return this.wmsOrderNo;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getArtNo() {
        return this.artNo;
    }

    public String getBatch() {
        return this.batch;
    }

    public BigDecimal getOriginPlanQuantity() {
        return this.originPlanQuantity;
    }

    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    public BigDecimal getWaitQuantity() {
        return this.waitQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return this.doneQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return this.cancelQuantity;
    }

    public String getRemark() {
        return this.remark;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    /**
     * Returns the stored Date object, which is mutable, so a caller that changes it also changes
     * this request.
     */
    public Date getEasVerifyTimeStartDate() {
        return this.easVerifyTimeStartDate;
    }

    public Date getEasVerifyTimeEndDate() {
        return this.easVerifyTimeEndDate;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setStringCodeFlag(final Integer stringCodeFlag) {
        this.stringCodeFlag = stringCodeFlag;
    }

    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getOrderNos.
     */
    public void setOrderNos(final List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setExternalOrderNos(final List<String> externalOrderNos) {
        this.externalOrderNos = externalOrderNos;
    }

    public void setRelevanceNoList(final List<String> relevanceNoList) {
        this.relevanceNoList = relevanceNoList;
    }

    public void setWmsOrderNo(final String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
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

    public void setOriginPlanQuantity(final BigDecimal originPlanQuantity) {
        this.originPlanQuantity = originPlanQuantity;
    }

    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setWaitQuantity(final BigDecimal waitQuantity) {
        this.waitQuantity = waitQuantity;
    }

    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    public void setCancelQuantity(final BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    /**
     * Stores the Date reference as given; pairing it with a later end date is left to the caller.
     */
    public void setEasVerifyTimeStartDate(final Date easVerifyTimeStartDate) {
        this.easVerifyTimeStartDate = easVerifyTimeStartDate;
    }

    public void setEasVerifyTimeEndDate(final Date easVerifyTimeEndDate) {
        this.easVerifyTimeEndDate = easVerifyTimeEndDate;
    }

}
