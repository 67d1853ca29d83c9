/*
 * Holds one warehouse record whose fields each bind, under both fastjson and Jackson, to a
 * capitalised external key such as "Werks" or "Lgort", so the same object reads and writes that
 * payload whichever library handles it. Lombok @Data supplies the getters, setters, equals,
 * hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("仓库信息")
@Data
public class WarehouseDto {

    /**
     * 计费组织
     */
    @JSONField(name = "Zbukrs")
    @JsonProperty("Zbukrs")
    @ApiModelProperty(value = "计费组织",example = "0020")
    private String zbukrs;
    /**
     * 是否下发SAP
     */
    @JSONField(name = "Zisaps")
    @JsonProperty("Zisaps")
    @ApiModelProperty(value = "",example = "")
    private String zisaps;
    /**
     * 移仓融煎仓库
     */
    @JSONField(name = "Zmmjrxsck")
    @JsonProperty("Zmmjrxsck")
    @ApiModelProperty(value = "",example = "")
    private String zmmjrxsck;

    /**
     * 库存组织
     */
    @JSONField(name = "Werks")
    @JsonProperty("Werks")
    @ApiModelProperty(value = "库存组织", example = "AU01")
    private String werks;

    /**
     * 仓库类型
     */
    @JSONField(name = "Zcktype")
    @JsonProperty("Zcktype")
    @ApiModelProperty(value = "仓库类型",example = "")
    private String zcktype;

    /**
     * 仓库名称
     */
    @JSONField(name = "Lgobe")
    @JsonProperty("Lgobe")
    @ApiModelProperty(value = "仓库名称",example = "车间(珠海)半成品仓")
    private String lgobe;

    /**
     * Neither library would produce the key "Configdeprecationcode" from the Java name alone, so
     * both annotations must be changed together if the key ever changes.
     */
    @JSONField(name = "Configdeprecationcode")
    @JsonProperty("Configdeprecationcode")
    @ApiModelProperty(value = "",example = "")
    private String configdeprecationcode;

    /**
     * 仓库编码
     */
    @JSONField(name = "Lgort")
    @JsonProperty("Lgort")
    @ApiModelProperty(value = "仓库编码",example = "0200")
    private String lgort;

    /**
     * The key "OihLicno" differs from the default property name only in its capital first letter,
     * which is why both annotations name it explicitly.
     */
    @JSONField(name = "OihLicno")
    @JsonProperty("OihLicno")
    @ApiModelProperty(value = "",example = "")
    private String oihLicno;

}
