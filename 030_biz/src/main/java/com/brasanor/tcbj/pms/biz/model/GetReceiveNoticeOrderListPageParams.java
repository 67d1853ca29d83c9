/*
 * Holds the paging and search criteria for a paged receive-notice order list request, bound from
 * JSON by Jackson with Lombok-generated accessors. Only the two paging fields are constrained, and
 * the others may be null.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "GetReceiveNoticeOrderListPageParams", description = "")
public class GetReceiveNoticeOrderListPageParams {
  /**
   * Bean Validation rejects a null page size or page number only when validation is triggered on
   * this object. Zero or negative values are not caught.
   */
  @NotNull
  @ApiModelProperty(name = "pageSize", required = true, value = "分页大小")
  @JsonProperty("pageSize")
  private Integer pageSize;

  @NotNull
  @ApiModelProperty(name = "pageNum", required = true, value = "当前分页")
  @JsonProperty("pageNum")
  private Integer pageNum;

  @ApiModelProperty(name = "orderNo", value = "收货通知单号/前置业务单号/平台单号")
  @JsonProperty("orderNo")
  private String orderNo;

  @ApiModelProperty(name = "businessType", value = "业务类型")
  @JsonProperty("businessType")
  private String businessType;

  @ApiModelProperty(name = "orderStatus", value = "收货状态")
  @JsonProperty("orderStatus")
  private String orderStatus;

  /**
   * The time bounds are kept as raw strings, so nothing here checks their format or that the start
   * comes before the end.
   */
  @ApiModelProperty(name = "startTime", value = "开始时间")
  @JsonProperty("startTime")
  private String startTime;

  @ApiModelProperty(name = "endTime", value = "结束时间")
  @JsonProperty("endTime")
  private String endTime;

  @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓库名称")
  @JsonProperty("deliveryLogicWarehouseName")
  private String deliveryLogicWarehouseName;

  @ApiModelProperty(name = "receiveLogicWarehouseName", value = "收货逻辑仓名称")
  @JsonProperty("receiveLogicWarehouseName")
  private String receiveLogicWarehouseName;
}
