/*
 * Carries one quality inspection record, keeping every business value as an unparsed String,
 * including quantities, times and the report result, so whoever reads them must check their
 * format. Apart from the field initializer on queryOldCode, every accessor is a plain get or set
 * with no validation, copying or conversion. It extends BaseRespDto, so whatever that base
 * declares travels with it.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 质检数据Eo对象
 *
 */
@ApiModel(value = "QualityInspectionDataReqDto", description = "质检数据Eo对象")
public class QualityInspectionDataReqDto extends BaseRespDto {


    /**
     * Identifier held as a String and kept apart from the numeric id below; setting one never
     * touches the other.
     */
    @ApiModelProperty(name = "externalId", value = "主键")
    private String externalId;

    @ApiModelProperty(name = "externalNo", value = "委托单号")
    private String externalNo;

    @ApiModelProperty(name = "sourceFrom", value = "委托来源EAS MES OA）")
    private String sourceFrom;

    @ApiModelProperty(name = "externalRemark", value = "QA补充信息")
    private String externalRemark;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Quantities stay as text: nothing here checks that qualifiedNum, unqualifiedNum and
     * releaseNum parse as numbers or add up to any total.
     */
    @ApiModelProperty(name = "qualifiedNum", value = "商品合格数量")
    private String qualifiedNum;

    @ApiModelProperty(name = "unqualifiedNum", value = "商品不合格数量")
    private String unqualifiedNum;

    @ApiModelProperty(name = "releaseNum", value = "商品放行数量")
    private String releaseNum;

    /**
     * No date pattern is enforced on reportTime; the String is stored exactly as set.
     */
    @ApiModelProperty(name = "reportTime", value = "报告建立时间")
    private String reportTime;

    /**
     * Its annotation says this holds a pass or fail wording, though any String is accepted.
     */
    @ApiModelProperty(name = "reportResult", value = "质检报告 合格、不合格")
    private String reportResult;

    @ApiModelProperty(name = "reportResultUrl", value = "url")
    private String reportResultUrl;

    @ApiModelProperty(name = "wmsStatus", value = "WMS状态")
    private String wmsStatus;

    @ApiModelProperty(name = "sampleType", value = "采样类型")
    private String sampleType;

    @ApiModelProperty(name = "systemType", value = "系统类型")
    private String systemType;

    /**
     * Numeric key with no default, so it is null until setId is called.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Integer, so it is null when unset; its annotation gives 1 for sync and 2 for import, but no
     * other value is rejected.
     */
    @ApiModelProperty(name = "source", value = "数据来源1同步2导入")
    private Integer source;

    /**
     * Starts as false, so a caller that never sets it gets false rather than null; passing null to
     * the setter replaces that default.
     */
    @ApiModelProperty(name = "queryOldCode", value = "查询旧商品编码")
    private Boolean queryOldCode = false;

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalNo(String externalNo) {
        this.externalNo = externalNo;
    }

    public String getExternalNo() {
        return externalNo;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setExternalRemark(String externalRemark) {
        this.externalRemark = externalRemark;
    }

    public String getExternalRemark() {
        return externalRemark;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setQualifiedNum(String qualifiedNum) {
        this.qualifiedNum = qualifiedNum;
    }

    public String getQualifiedNum() {
        return qualifiedNum;
    }

    public void setUnqualifiedNum(String unqualifiedNum) {
        this.unqualifiedNum = unqualifiedNum;
    }

    public String getUnqualifiedNum() {
        return unqualifiedNum;
    }

    public void setReleaseNum(String releaseNum) {
        this.releaseNum = releaseNum;
    }

    public String getReleaseNum() {
        return releaseNum;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

    public String getReportResult() {
        return reportResult;
    }

    public void setReportResultUrl(String reportResultUrl) {
        this.reportResultUrl = reportResultUrl;
    }

    public String getReportResultUrl() {
        return reportResultUrl;
    }

    public void setWmsStatus(String wmsStatus) {
        this.wmsStatus = wmsStatus;
    }

    public String getWmsStatus() {
        return wmsStatus;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getSampleType() {
        return sampleType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getSystemType() {
        return systemType;
    }

    /**
     * Returns the wrapper Boolean, so after setQueryOldCode(null) an unboxing test such as if
     * (dto.getQueryOldCode()) throws NullPointerException.
     */
    public Boolean getQueryOldCode() {
        return queryOldCode;
    }

    public void setQueryOldCode(Boolean queryOldCode) {
        this.queryOldCode = queryOldCode;
    }
}
