/*
 * Holds one stock posting request as plain strings, written and read by both fastjson and Jackson
 * under the same camelCase keys. The first two fields carry no JSON name annotations, so they keep
 * their field names as keys. Lombok generates the getters, while the setters are hand-written.
 * Those setters for annotated fields repeat the field's @JsonProperty key. Lombok's equals,
 * hashCode and toString cover every field.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 描述: ZOM011-库存过账请求
 */
@ApiModel(description = "ZOM011-库存过账请求")
@EqualsAndHashCode
@ToString
public class StockPostingReqDto {

    // 非SAP字段
    @Getter
    @Setter
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @Getter
    @Setter
    @ApiModelProperty(name = "businessOrderNo", value = "业务单号")
    private String businessOrderNo;

    /**
     * The date stays a string and is passed on as given, with no parsing or format check here.
     */
    @Getter
    @ApiModelProperty(value = "业务日期", example = "20250617", required = true)
    @JSONField(name = "bizDate")
    @JsonProperty("bizDate")
    private String bizDate;

    @Getter
    @ApiModelProperty(value = "序列号", example = "RS20250601705", required = true)
    @JSONField(name = "seq")
    @JsonProperty("seq")
    private String seq;

    @Getter
    @ApiModelProperty(value = "扩展序列号", example = "1", required = true)
    @JSONField(name = "extSeq")
    @JsonProperty("extSeq")
    private String extSeq;

    @Getter
    @ApiModelProperty(value = "物料编号", example = "10000022", required = true)
    @JSONField(name = "material")
    @JsonProperty("material")
    private String material;

    @Getter
    @ApiModelProperty(value = "批次", example = "2025051501", required = true)
    @JSONField(name = "batch")
    @JsonProperty("batch")
    private String batch;

    /**
     * The quantity is a string, so no numeric check is made: "1" and "1.0" pass unchanged and make
     * objects that equals treats as different.
     */
    @Getter
    @ApiModelProperty(value = "基础数量", example = "1", required = true)
    @JSONField(name = "baseQty")
    @JsonProperty("baseQty")
    private String baseQty;

    @Getter
    @ApiModelProperty(value = "发货仓库", example = "1211", required = true)
    @JSONField(name = "issueWarehouse")
    @JsonProperty("issueWarehouse")
    private String issueWarehouse;

    @Getter
    @ApiModelProperty(value = "收货仓库", example = "1214", required = true)
    @JSONField(name = "receiptWarehouse")
    @JsonProperty("receiptWarehouse")
    private String receiptWarehouse;

    @Getter
    @ApiModelProperty(value = "报告结果", example = "OK", required = true)
    @JSONField(name = "reportResult")
    @JsonProperty("reportResult")
    private String reportResult;


    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    @JsonProperty("bizDate")
    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }
    @JsonProperty("seq")
    public void setSeq(String seq) {
        this.seq = seq;
    }
    @JsonProperty("extSeq")
    public void setExtSeq(String extSeq) {
        this.extSeq = extSeq;
    }
    @JsonProperty("material")
    public void setMaterial(String material) {
        this.material = material;
    }
    @JsonProperty("batch")
    public void setBatch(String batch) {
        this.batch = batch;
    }

    @JsonProperty("baseQty")
    public void setBaseQty(String baseQty) {
        this.baseQty = baseQty;
    }

    @JsonProperty("issueWarehouse")
    public void setIssueWarehouse(String issueWarehouse) {
        this.issueWarehouse = issueWarehouse;
    }

    @JsonProperty("receiptWarehouse")
    public void setReceiptWarehouse(String receiptWarehouse) {
        this.receiptWarehouse = receiptWarehouse;
    }

    /**
     * Any string is accepted here; nothing limits the result to values such as the "OK" example.
     */
    @JsonProperty("reportResult")
    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

}
