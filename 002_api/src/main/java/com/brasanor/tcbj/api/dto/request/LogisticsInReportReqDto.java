/*
 * Carries the filter and paging parameters of a logistics report query as a JSON-bound request,
 * with Lombok @Data generating its accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 物流报表请求实体类
 */
@Data
public class LogisticsInReportReqDto extends BasePageDto {

    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    @JsonProperty(value = "pageSize")
    @NotNull
    private Integer pageSize;

    @ApiModelProperty(name = "pageNum", required = true, value = "当前页码")
    @JsonProperty(value = "pageNum")
    @NotNull
    private Integer pageNum;

    @ApiModelProperty(name = "logisticsCompany", value = "物流公司")
    @JsonProperty(value = "logisticsCompany")
    private String logisticsCompany;

    @ApiModelProperty(name = "logisticsType", value = "承运方式")
    @JsonProperty(value = "logisticsType")
    private String logisticsType;

    @ApiModelProperty(name = "logisticsNo", value = "物流单号")
    @JsonProperty(value = "logisticsNo")
    private String logisticsNo;

    @ApiModelProperty(name = "wmSNo", value = "WMS单号")
    @JsonProperty(value = "WMSNo")
    private String WMSNo;

    @ApiModelProperty(name = "businessType", value = "关联业务类型")
    @JsonProperty(value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "businessOrderNo", value = "关联业务单号")
    @JsonProperty(value = "businessOrderNo")
    private String businessOrderNo;

    @ApiModelProperty(name = "status", value = "状态")
    @JsonProperty(value = "status")
    private String status;

    /**
     * The creation-time bounds are plain strings; no date format is checked here, so parsing and
     * the meaning of an absent bound are left to the code that reads them.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
    @JsonProperty(value = "createTimeStart")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    @JsonProperty(value = "createTimeEnd")
    private String createTimeEnd;

}
