/*
 * Carries the filter and paging fields of a delivery-result list query, with the same fields, JSON
 * keys and constraints as GetDeliveryNoticeOrderListPageParams but as a separate type. Lombok's
 * @Data supplies the accessors, equals, hashCode and toString. Only pageSize and pageNum are
 * marked @NotNull.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "GetDeliveryResultOrderListPageParams", description = "")
@Data
public class GetDeliveryResultOrderListPageParams {
    @ApiModelProperty(name = "businessType", value = "业务类型")
    @JsonProperty("businessType")
    private String businessType;

    @ApiModelProperty(name = "orderNo", value = "发货通知单号")
    @JsonProperty("orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
    @JsonProperty("orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库编码")
    @JsonProperty("warehouseName")
    private String warehouseName;

    @NotNull
    @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
    @JsonProperty("pageSize")
    private Integer pageSize;

    @NotNull
    @ApiModelProperty(name = "pageNum", required = true, value = "当前分页")
    @JsonProperty("pageNum")
    private Integer pageNum;

    /**
     * Stored as a string, with no parsing or range check against endTime in this class.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    @JsonProperty("startTime")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    @JsonProperty("endTime")
    private String endTime;

    @ApiModelProperty(name = "receiveWarehouseName", value = "")
    @JsonProperty("receiveWarehouseName")
    private String receiveWarehouseName;
}
