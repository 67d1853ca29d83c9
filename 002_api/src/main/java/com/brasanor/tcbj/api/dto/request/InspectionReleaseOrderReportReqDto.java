/*
 * Carries the fields of one release-order record for a report request, as a bean extending
 * RequestDto, with a getter and setter per field and no other logic. It repeats the fields of
 * InspectionReleaseOrderReqDto and adds reportResult plus three list fields, batchList,
 * skuCodeList and orderStatusList. These lists sit beside the single batch, skuCode and
 * orderStatus values. The class stores whatever it is given, null included, and keeps no link
 * between a single value and its list.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
* @description 放行单Eo对象
*/@ApiModel(value = "InspectionReleaseOrderReportReqDto",description = "放行单Eo对象")
public class InspectionReleaseOrderReportReqDto extends RequestDto {

    /**
    * 主键id
    */
    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;

    /**
    * 放行单号
    */
    @ApiModelProperty(name = "inspectionReleaseNo",value = "放行单号")
    private String inspectionReleaseNo;

    /**
    * 运单类型：1:预放行 2:正常放行
    */
    @ApiModelProperty(name = "inspectionReleaseType",value = "运单类型：1:预放行 2:正常放行")
    private Integer inspectionReleaseType;

    /**
    * 质检报告委托编号
    */
    @ApiModelProperty(name = "qualityInspectionNo",value = "质检报告委托编号")
    private String qualityInspectionNo;

    /**
    * 质检报告时间
    */
    @ApiModelProperty(name = "qualityInspectionDate",value = "质检报告时间")
    private Date qualityInspectionDate;

    /**
    * SKU code
    */
    @ApiModelProperty(name = "skuCode",value = "SKU code")
    private String skuCode;

    /**
    * SKU 名称
    */
    @ApiModelProperty(name = "skuName",value = "SKU 名称")
    private String skuName;

    /**
    * SKU 规格
    */
    @ApiModelProperty(name = "skuSpec",value = "SKU 规格")
    private String skuSpec;

    /**
    * 批次
    */
    @ApiModelProperty(name = "batch",value = "批次")
    private String batch;

    /**
    * 计划放行数量
    */
    @ApiModelProperty(name = "planReleaseNum",value = "计划放行数量")
    private BigDecimal planReleaseNum;

    /**
    * 放行数量
    */
    @ApiModelProperty(name = "releaseNum",value = "放行数量")
    private BigDecimal releaseNum;

    /**
    * 放行单状态 0:预放行, 1:已放行, 2:不合格, 3:已撤销
    */
    @ApiModelProperty(name = "orderStatus",value = "放行单状态 0:预放行, 1:已放行, 2:不合格, 3:已撤销")
    private Integer orderStatus;

    /**
    * 备注
    */
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
    * 质检报告结果
    */
    @ApiModelProperty(name = "reportResult",value = "质检报告结果")
    private String reportResult;

    private List<String> batchList;

    private List<String> skuCodeList;
    /**
     * Nothing here rejects codes outside the range documented for orderStatus, and nothing removes
     * repeated entries from this list.
     */
    private List<Integer> orderStatusList;

    // Getter/Setter


    public Long getId() {
        // Returns the Long wrapper, which is null until setId is called, so a caller that unboxes
        // it to long must check for null first.
        return id;
    }

    public String getInspectionReleaseNo() {
        return inspectionReleaseNo;
    }

    /**
     * By the field comments, inspectionReleaseType numbers its codes from 1 while orderStatus
     * numbers from 0. Preliminary release is therefore 1 in the type but 0 in the status, and
     * copying one code into the other field would change its meaning.
     */
    public Integer getInspectionReleaseType() {
        return inspectionReleaseType;
    }

    public String getQualityInspectionNo() {
        return qualityInspectionNo;
    }

    public Date getQualityInspectionDate() {
        return qualityInspectionDate;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public String getBatch() {
        return batch;
    }

    public BigDecimal getPlanReleaseNum() {
        return planReleaseNum;
    }

    public BigDecimal getReleaseNum() {
        return releaseNum;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportResult() {
        return reportResult;
    }

    /**
     * Returns the stored list itself, so a caller that edits the returned list changes what this
     * object holds.
     */
    public List<String> getBatchList() {
        return batchList;
    }

    public List<String> getSkuCodeList() {
        return skuCodeList;
    }

    public List<Integer> getOrderStatusList() {
        return orderStatusList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setInspectionReleaseNo(final String inspectionReleaseNo) {
        this.inspectionReleaseNo = inspectionReleaseNo;
    }

    public void setInspectionReleaseType(final Integer inspectionReleaseType) {
        this.inspectionReleaseType = inspectionReleaseType;
    }

    public void setQualityInspectionNo(final String qualityInspectionNo) {
        this.qualityInspectionNo = qualityInspectionNo;
    }

    public void setQualityInspectionDate(final Date qualityInspectionDate) {
        this.qualityInspectionDate = qualityInspectionDate;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuSpec(final String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setPlanReleaseNum(final BigDecimal planReleaseNum) {
        this.planReleaseNum = planReleaseNum;
    }

    public void setReleaseNum(final BigDecimal releaseNum) {
        this.releaseNum = releaseNum;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * reportResult is a free-form String; the setter accepts any text, including null, and checks
     * it against no fixed set of results.
     */
    public void setReportResult(final String reportResult) {
        this.reportResult = reportResult;
    }

    public void setBatchList(final List<String> batchList) {
        this.batchList = batchList;
    }

    public void setSkuCodeList(final List<String> skuCodeList) {
        this.skuCodeList = skuCodeList;
    }

    /**
     * Stores the list as passed, with no check for null, an empty list or repeated entries.
     */
    public void setOrderStatusList(final List<Integer> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }
}
