/*
 * Carries the paging values and filters for a paged query of receive result orders, bound from
 * JSON whose keys match the field names; Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Only the two paging fields are marked required; every other field is a filter that may be left
 * null.
 */
@ApiModel(value = "GetReceiveResultOrderListPageParams", description = "")
@Data
public class GetReceiveResultOrderListPageParams {
    @JsonProperty("pageSize")
    @NotNull
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    private Integer pageSize;

    @JsonProperty("pageNum")
    @NotNull
    @ApiModelProperty(name = "pageNum", required = true, value = "当前分页")
    private Integer pageNum;

    @JsonProperty("receiveLogicWarehouseName")
    @ApiModelProperty(name = "receiveLogicWarehouseName", value = "收货逻辑仓名称")
    private String receiveLogicWarehouseName;

    /**
     * Kept as a plain string, so no date format is checked here; the same holds for startTime.
     */
    @JsonProperty("endTime")
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private String endTime;

    @JsonProperty("orderStatus")
    @ApiModelProperty(name = "orderStatus", value = "收货状态")
    private String orderStatus;

    @JsonProperty("deliveryLogicWarehouseName")
    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓名称")
    private String deliveryLogicWarehouseName;

    @JsonProperty("businessType")
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @JsonProperty("startTime")
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private String startTime;

    /**
     * Holds the receive notice number.
     */
    @JsonProperty("orderNo")
    @ApiModelProperty(name = "orderNo", value = "收货通知单")
    private String orderNo;


}
