package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 破损率报表请求dto
 */
@Data
@ApiModel(value = "DamageRateReportReqDto", description = "破损率报表请求dto")
public class DamageRateReportReqDto extends BasePageDto {

    /**
     * 每页条数
     */
    @NotNull
    @ApiModelProperty(name = "pageSize", value = "", required = true)
    @JsonProperty("pageSize")
    private Integer pageSize;

    /**
     * 分页页码
     */
    @NotNull
    @ApiModelProperty(name = "pageNum", value = "", required = true)
    @JsonProperty("pageNum")
    private Integer pageNum;

    /**
     * 月份
     */
    @ApiModelProperty(name = "monthStr", value = "月份")
    @JsonProperty("monthStr")
    private String monthStr;

    /**
     * 承运商id
     */
    @ApiModelProperty(name = "customerId", value = "承运商id")
    @JsonProperty("customerId")
    private String customerId;

    /**
     * 承运商编号
     */
    @ApiModelProperty(name = "customerCode", value = "承运商编号")
    @JsonProperty("customerCode")
    private String customerCode;

    /**
     * 承运商名称
     */
    @ApiModelProperty(name = "customerName", value = "承运商名称")
    @JsonProperty("customerName")
    private String customerName;
}
