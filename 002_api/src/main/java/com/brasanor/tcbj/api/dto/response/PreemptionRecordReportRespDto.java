/*
 * Carries one row of a preemption record report: the statistics time, the shipping notice number,
 * item long code, name and batch, a related business number and type, the logical warehouse it
 * ships from, the preempted quantity, the stock organization, and when the notice was created.
 * Every accessor is hand-written and only stores or returns its field, with no defaulting,
 * validation or derived values, so the code that fills it decides all content. It extends
 * BaseRespDto.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 预占记录报表dto
 * </p>
 *
 */
@ApiModel(value = "PreemptionRecordReportRespDto", description = "预占记录报表Eo对象")
public class PreemptionRecordReportRespDto extends BaseRespDto {

    /**
     * 统计时间
     */
    @ApiModelProperty(name = "statisticsTime", value = "统计时间")
    private Date statisticsTime;

    /**
     * 发货通知单号
     */
    @ApiModelProperty(name = "documentNo", value = "发货通知单号")
    private String documentNo;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 商品批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 关联单号
     */
    @ApiModelProperty(name = "relevanceNo", value = "关联业务单号")
    private String relevanceNo;

    /**
     * Business type is a free string; no set of allowed values is enforced here.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Code and name of the delivering logical warehouse are stored separately, and nothing here
     * keeps the two matched when only one is set.
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "逻辑仓编码")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "逻辑仓名称")
    private String deliveryLogicWarehouseName;

    /**
     * Labelled as the preempted quantity; held as BigDecimal with whatever scale the caller
     * passes, with no rounding applied.
     */
    @ApiModelProperty(name = "originPlanQuantity", value = "预占数量")
    private BigDecimal originPlanQuantity;

    /**
     * Organization id and name are independent fields; setting the id does not look up or fill the
     * name.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "库存组织")
    private String organizationName;

    /**
     * 单据创建时间
     */
    @ApiModelProperty(name = "noticeCreateTime", value = "单据创建时间")
    private Date noticeCreateTime;


    /**
     * Date references are stored as passed, so a caller that later mutates the same Date object
     * changes what this report row returns.
     */
    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public Date getStatisticsTime() {
        return statisticsTime;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentNo() {
        return documentNo;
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

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setDeliveryLogicWarehouseCode(String deliveryLogicWarehouseCode) {
        this.deliveryLogicWarehouseCode = deliveryLogicWarehouseCode;
    }

    public String getDeliveryLogicWarehouseCode() {
        return deliveryLogicWarehouseCode;
    }

    public void setDeliveryLogicWarehouseName(String deliveryLogicWarehouseName) {
        this.deliveryLogicWarehouseName = deliveryLogicWarehouseName;
    }

    public String getDeliveryLogicWarehouseName() {
        return deliveryLogicWarehouseName;
    }

    public void setOriginPlanQuantity(BigDecimal originPlanQuantity) {
        this.originPlanQuantity = originPlanQuantity;
    }

    public BigDecimal getOriginPlanQuantity() {
        return originPlanQuantity;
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

    /**
     * Separate from statisticsTime; the two dates are set independently and neither is derived
     * from the other.
     */
    public void setNoticeCreateTime(Date noticeCreateTime) {
        this.noticeCreateTime = noticeCreateTime;
    }

    public Date getNoticeCreateTime() {
        return noticeCreateTime;
    }
}
