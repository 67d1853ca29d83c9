/*
 * Describes one release order for a quality-inspected SKU batch: its number and type, the
 * inspection report number and date, planned and actual release quantities, order status and a
 * remark. Fields are filled and read only through plain setter and getter pairs, with no
 * validation or derived values, and the Swagger annotations supply the API model descriptions.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value="InspectionReleaseOrderReportRespDto", description="放行单Eo对象")
public class InspectionReleaseOrderReportRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "inspectionReleaseNo", value = "放行单号")
    private String inspectionReleaseNo;

    /**
     * The release type is an Integer code, 1 for pre-release and 2 for normal release according to
     * its description. No check limits it to those values, and it may be null.
     */
    @ApiModelProperty(name = "inspectionReleaseType", value = "运单类型：1:预放行 2:正常放行")
    private Integer inspectionReleaseType;

    @ApiModelProperty(name = "qualityInspectionNo", value = "质检报告委托编号")
    private String qualityInspectionNo;

    /**
     * qualityInspectionDate is a java.util.Date, so getQualityInspectionDate returns the stored
     * object itself, and changes a caller makes to it show up here.
     */
    @ApiModelProperty(name = "qualityInspectionDate", value = "质检报告时间")
    private Date qualityInspectionDate;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "skuSpec", value = "SKU 规格")
    private String skuSpec;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Planned and actual release quantities are independent, and nothing here requires releaseNum
     * to stay at or below planReleaseNum.
     */
    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    @ApiModelProperty(name = "releaseNum", value = "放行数量")
    private BigDecimal releaseNum;

    /**
     * The order status is an Integer code: 0 pre-release, 1 released, 2 unqualified and 3 revoked
     * according to its description. Here it is neither mapped to text nor restricted to those four
     * values.
     */
    @ApiModelProperty(name = "orderStatus", value = "放行单状态 0:预放行, 1:已放行, 2:不合格, 3:已撤销")
    private Integer orderStatus;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Each setter stores its argument without a null check or validation, and each getter returns
     * that same value unchanged.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setInspectionReleaseNo(String inspectionReleaseNo) {
        this.inspectionReleaseNo = inspectionReleaseNo;
    }

    public String getInspectionReleaseNo() {
        return inspectionReleaseNo;
    }

    public void setInspectionReleaseType(Integer inspectionReleaseType) {
        this.inspectionReleaseType = inspectionReleaseType;
    }

    public Integer getInspectionReleaseType() {
        return inspectionReleaseType;
    }

    public void setQualityInspectionNo(String qualityInspectionNo) {
        this.qualityInspectionNo = qualityInspectionNo;
    }

    public String getQualityInspectionNo() {
        return qualityInspectionNo;
    }

    public void setQualityInspectionDate(Date qualityInspectionDate) {
        this.qualityInspectionDate = qualityInspectionDate;
    }

    public Date getQualityInspectionDate() {
        return qualityInspectionDate;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setPlanReleaseNum(BigDecimal planReleaseNum) {
        this.planReleaseNum = planReleaseNum;
    }

    public BigDecimal getPlanReleaseNum() {
        return planReleaseNum;
    }

    public void setReleaseNum(BigDecimal releaseNum) {
        this.releaseNum = releaseNum;
    }

    public BigDecimal getReleaseNum() {
        return releaseNum;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
