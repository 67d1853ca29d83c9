package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 入库通知单列表入参
 * */
@ApiModel(value = "GetInNoticeListPageParams", description = "入库通知单列表入参")
@Data
public class GetInNoticeListPageParams {
    /**
     * 分页大小
     */
    @NotNull
    @JsonProperty("pageSize")
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    private String pageSize;

    /**
     * 当前分页
     */
    @NotNull
    @JsonProperty("pageNum")
    @ApiModelProperty(name = "pageNum", required = true, value = "当前分页")
    private String pageNum;

    /**
     * 入库通知单号/前置业务单号/物流单号
     */
    @JsonProperty("orderNo")
    @ApiModelProperty(name = "orderNo", value = "入库通知单号/前置业务单号/物流单号")
    private String orderNo;

    /**
     * 业务类型
     */
    @JsonProperty("businessType")
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * 入库状态
     */
    @JsonProperty("orderStatus")
    @ApiModelProperty(name = "orderStatus", value = "入库状态")
    private String orderStatus;

    /**
     * 开始时间
     */
    @JsonProperty("startTime")
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @JsonProperty("endTime")
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;

    /**
     * 出库逻辑仓
     */
    @JsonProperty("inWarehouseName")
    @ApiModelProperty(name = "inWarehouseName", value = "出库逻辑仓")
    private String inWarehouseName;

    /**
     * 入库逻辑仓
     */
    @JsonProperty("outWarehouseName")
    @ApiModelProperty(name = "outWarehouseName", value = "入库逻辑仓")
    private String outWarehouseName;
}
