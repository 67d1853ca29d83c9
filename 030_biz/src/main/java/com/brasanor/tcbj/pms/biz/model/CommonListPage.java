/*
 * Wraps a CommonListPageData payload with a result code and message, exception class, app and IP
 * fields, and an untyped extension object. Lombok generates the accessors, and Jackson maps each
 * field to the JSON key of the same name.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "CommonListPage", description = "")
@Data
public class CommonListPage {
    @NotNull
    @Valid
    @ApiModelProperty(name = "data", required = true, value = "")
    @JsonProperty("data")
    private CommonListPageData data;

    @NotNull
    @ApiModelProperty(name = "exceptCauseApp", required = true, value = "")
    @JsonProperty("exceptCauseApp")
    private String exceptCauseApp = null;

    @NotNull
    @ApiModelProperty(name = "exceptCauseIp", required = true, value = "")
    @JsonProperty("exceptCauseIp")
    private String exceptCauseIp = null;

    @NotNull
    @ApiModelProperty(name = "exceptClass", required = true, value = "")
    @JsonProperty("exceptClass")
    private String exceptClass = null;

    /**
     * Typed as Object, so Jackson accepts any JSON value here: for example, an object becomes a
     * map and an array becomes a list.
     */
    @NotNull
    @ApiModelProperty(name = "extFields", required = true, value = "")
    @JsonProperty("extFields")
    private Object extFields;

    @NotNull
    @ApiModelProperty(name = "resultCode", required = true, value = "")
    @JsonProperty("resultCode")
    private String resultCode;

    @NotNull
    @ApiModelProperty(name = "resultMsg", required = true, value = "")
    @JsonProperty("resultMsg")
    private String resultMsg;

}
