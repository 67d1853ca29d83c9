/*
 * Carries one cross-plant stock transfer request to SAP: a document header with sending and
 * receiving company, plant and storage location, source document numbers and date, plus a list of
 * line items. Most fields carry matching fastjson and Jackson names, so either serializer writes
 * the same SAP-side keys.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 跨工厂交易库存移动请求DTO
 * 用于向SAP系统发送跨工厂库存移动请求
 */
@ApiModel(description = "跨工厂交易库存移动")
@Data
public class InventoryStoMoveReqDto {

    /**
     * Each new instance gets its own 32-character id (a random UUID with hyphens removed);
     * fastjson writes it but skips it when parsing, so a fastjson-parsed object keeps its freshly
     * generated id.
     */
    @ApiModelProperty(name = "requestId", value = "请求ID")
    @JsonProperty("requestId")
    @JSONField(name = "requestId", deserialize = false, serialize = true)
    private String requestId = UUID.randomUUID().toString().replace("-", "");

    /**
     * These three fields have no name annotations, so both serializers emit them under their Java
     * names.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessOrderNo", value = "业务单号")
    private String businessOrderNo;

    @ApiModelProperty(name = "deliveryResultOrderId", value = "收发货结果单Id")
    private Long deliveryResultOrderId;

    /**
     * The wire key keeps this exact mixed case and underscores, unlike the all-lowercase keys of
     * the other fields.
     */
    @ApiModelProperty(value = "单据类型", example = "ZSTO")
    @JSONField(name = "Zrelated_Link_Processing_batch")
    @JsonProperty("Zrelated_Link_Processing_batch")
    private String zrelatedLinkProcessingBatch;

    @ApiModelProperty(value = "源系统业务单据号", example = "SOURCE1002")
    @JSONField(name = "zsourcesystemdocument")
    @JsonProperty("zsourcesystemdocument")
    private String zsourcesystemdocument;

    /**
     * The wire key ends in a capital F while the field name is all lowercase.
     */
    @ApiModelProperty(value = "源系统业务单据参考业务单号", example = "TEST1001-A01")
    @JSONField(name = "zsourcesystemdocumentForm")
    @JsonProperty("zsourcesystemdocumentForm")
    private String zsourcesystemdocumentform;

    /**
     * Only the fastjson annotation fixes the text pattern, which has no time zone part; the
     * Jackson annotation sets just the key.
     */
    @ApiModelProperty(value = "单据日期", example = "2025-07-14T00:00:00")
    @JSONField(name = "purchaseorderdate", format = "yyyy-MM-dd'T'HH:mm:ss")
    @JsonProperty("purchaseorderdate")
    private Date purchaseorderdate;

    @ApiModelProperty(value = "发出方公司代码", example = "CN02")
    @JSONField(name = "zmoveoutcompanycode")
    @JsonProperty("zmoveoutcompanycode")
    private String zmoveoutcompanycode;

    @ApiModelProperty(value = "发出方工厂", example = "CN02")
    @JSONField(name = "zmoveoutplant")
    @JsonProperty("zmoveoutplant")
    private String zmoveoutplant;

    @ApiModelProperty(value = "发出方库存地点", example = "0001")
    @JSONField(name = "zmoveoutstoragelocation")
    @JsonProperty("zmoveoutstoragelocation")
    private String zmoveoutstoragelocation;

    @ApiModelProperty(value = "接收方公司代码", example = "CN01")
    @JSONField(name = "zcompanycode")
    @JsonProperty("zcompanycode")
    private String zcompanycode;

    @ApiModelProperty(value = "接收方工厂", example = "CN01")
    @JSONField(name = "zplant")
    @JsonProperty("zplant")
    private String zplant;

    @ApiModelProperty(value = "接收方库存地点", example = "1214")
    @JSONField(name = "zstoragelocation")
    @JsonProperty("zstoragelocation")
    private String zstoragelocation;

    /**
     * The line list is written and read under the singular key "item".
     */
    @ApiModelProperty("明细项列表")
    @JSONField(name = "item")
    @JsonProperty("item")
    private List<InventoryStoMoveItemDto> itemList;
}
