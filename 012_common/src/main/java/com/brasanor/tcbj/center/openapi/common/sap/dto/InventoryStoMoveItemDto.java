/*
 * Holds one line of a cross-plant stock movement as plain string fields, and Lombok's @Data
 * generates its accessors, equals, hashCode and toString. Each field has matching fastjson and
 * Jackson name annotations, so both libraries read and write the same JSON keys. No field has
 * validation or a default, so a key missing from the input leaves its field null.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("跨工厂交易库存移动明细")
@Data
public class InventoryStoMoveItemDto {

    @ApiModelProperty(value = "库存移动类型", example = "201")
    @JSONField(name = "ztype")
    @JsonProperty("ztype")
    private String ztype;
    @ApiModelProperty(value = "物料组", example = "ZFIN")
    @JSONField(name = "zcategory")
    @JsonProperty("zcategory")
    private String zcategory;
    @ApiModelProperty(value = "物料编码", example = "10000070")
    @JSONField(name = "material")
    @JsonProperty("material")
    private String material;
    @ApiModelProperty(value = "批次号", example = "0000000012")
    @JSONField(name = "charg")
    @JsonProperty("charg")
    private String charg;
    /**
     * The quantity is a String, so a value such as "100" passes through JSON exactly as written
     * and is never parsed as a number here; any arithmetic needs a conversion first.
     */
    @ApiModelProperty(value = "数量", example = "100")
    @JSONField(name = "zmeng")
    @JsonProperty("zmeng")
    private String zmeng;
    @ApiModelProperty(value = "单位", example = "EA")
    @JSONField(name = "zieme")
    @JsonProperty("zieme")
    private String zieme;
    /**
     * The sending plant and storage location pair with the receiving plant and location further
     * down to describe both ends of one transfer.
     */
    @ApiModelProperty(value = "发出方工厂", example = "CN02")
    @JSONField(name = "zmoveoutplant")
    @JsonProperty("zmoveoutplant")
    private String zmoveoutplant;
    @ApiModelProperty(value = "发出方库存地点", example = "0001")
    @JSONField(name = "zmoveoutstoragelocation")
    @JsonProperty("zmoveoutstoragelocation")
    private String zmoveoutstoragelocation;
    @ApiModelProperty(value = "接收方工厂", example = "CN01")
    @JSONField(name = "zplant")
    @JsonProperty("zplant")
    private String zplant;
    @ApiModelProperty(value = "接收方库存地点", example = "1214")
    @JSONField(name = "zstoragelocation")
    @JsonProperty("zstoragelocation")
    private String zstoragelocation;
    @ApiModelProperty(value = "领用类型", example = "10")
    @JSONField(name = "zissuetype")
    @JsonProperty("zissuetype")
    private String zissuetype;
    @ApiModelProperty(value = "成本中心", example = "TESTA01")
    @JSONField(name = "kostl")
    @JsonProperty("kostl")
    private String kostl;
    @ApiModelProperty(value = "预算分析维度", example = "TEST001")
    @JSONField(name = "zbudgetitem")
    @JsonProperty("zbudgetitem")
    private String zbudgetitem;
    /**
     * The JSON key is upper case with underscores while the field is camel case, so the
     * annotations, not the field name, set the key.
     */
    @ApiModelProperty(value = "客户类别", example = "201")
    @JSONField(name = "ZZ1_ZMMKHLB_MMI")
    @JsonProperty("ZZ1_ZMMKHLB_MMI")
    private String zz1ZmmkhlbMmi;
    /**
     * The field name is all lower case but the JSON key is "zz1ZcoblgeberMmi", and the Lombok
     * accessors take their names from the field, as in getZz1zcoblgebermmi.
     */
    @ApiModelProperty(value = "基金", example = "TEST001")
    @JSONField(name = "zz1ZcoblgeberMmi")
    @JsonProperty("zz1ZcoblgeberMmi")
    private String zz1zcoblgebermmi;
    /**
     * The reservation number works together with the reservation item below it.
     */
    @ApiModelProperty(value = "预留单号", example = "9001")
    @JSONField(name = "rsnum")
    @JsonProperty("rsnum")
    private String rsnum;
    @ApiModelProperty(value = "预留行项目", example = "10")
    @JSONField(name = "rspos")
    @JsonProperty("rspos")
    private String rspos;
    @ApiModelProperty(value = "源系统业务单据号", example = "SOURCE1001")
    @JSONField(name = "zsourcesystemdocument")
    @JsonProperty("zsourcesystemdocument")
    private String zsourcesystemdocument;
    /**
     * Unlike the other keys, this one has a capital "I", and the annotations keep that case on the
     * wire.
     */
    @ApiModelProperty(value = "源系统业务单行项目号", example = "01")
    @JSONField(name = "zsourcesystemdocumentItem")
    @JsonProperty("zsourcesystemdocumentItem")
    private String zsourcesystemdocumentItem;

}
