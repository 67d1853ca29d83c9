/*
 * Carries one quality-inspection record: the commission order and where it came from, the item's
 * current and previous long codes, the batch, and the qualified, unqualified and released
 * quantities. It also holds the report time, result and link, and the WMS, sample and system
 * types. Every field is a String, quantities and time included, so any parsing falls to callers.
 * The accessors are written by hand rather than generated, and getUniqueKey joins batch and long
 * code into one key for matching records.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 质检数据eo对象
 */
@ApiModel(value = "QualityInspectionDataRespDto", description = "质检数据Eo对象")
public class QualityInspectionDataRespDto extends BaseRespDto {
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
    /**
     * This is the item's previous long code, kept beside longCode but left out of getUniqueKey.
     */
    @ApiModelProperty(name = "oldLongCode", value = "旧商品长编码")
    private String oldLongCode;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * The quantities are held as text, not numbers, so no numeric checks happen here and callers
     * must parse them.
     */
    @ApiModelProperty(name = "qualifiedNum", value = "商品合格数量")
    private String qualifiedNum;
    @ApiModelProperty(name = "unqualifiedNum", value = "商品不合格数量")
    private String unqualifiedNum;
    @ApiModelProperty(name = "releaseNum", value = "商品放行数量")
    private String releaseNum;
    @ApiModelProperty(name = "reportTime", value = "报告建立时间")
    private String reportTime;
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
     * This differs from sourceFrom: it records how the row arrived, by sync or by import, while
     * sourceFrom names the system that issued the commission.
     */
    @ApiModelProperty(name = "source", value = "数据来源1同步，2导入")
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Builds the key as batch, an underscore, then long code; for example, batch B01 and long code
     * 1002 give B01_1002. String.format writes a null part as the text null, so records missing
     * both parts all give null_null and share one key. oldLongCode plays no part, so a record
     * keeps the same key only while batch and longCode are unchanged.
     */
    public String getUniqueKey() {
        return String.format("%s_%s", getBatch(), getLongCode());
    }

    /**
     * Setters store the value as given, with no trimming or validation, so getUniqueKey reflects
     * exactly what was set.
     */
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

    public String getOldLongCode() {
        return oldLongCode;
    }

    public void setOldLongCode(String oldLongCode) {
        this.oldLongCode = oldLongCode;
    }
}
