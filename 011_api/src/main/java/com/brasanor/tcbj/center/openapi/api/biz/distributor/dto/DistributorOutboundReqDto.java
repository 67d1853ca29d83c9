/*
 * Top-level outbound result notice: one order number plus one or more outbound documents, with
 * validation cascading from here into each document and its item lines.
 */
package com.brasanor.tcbj.center.openapi.api.biz.distributor.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

/**
 * 配送商出库结果通知请求
 */
@Data
@ApiModel(value = "配送商出库结果通知请求")
public class DistributorOutboundReqDto {

    @ApiModelProperty(value = "云禾订单号", required = true)
    @NotEmpty(message = "订单号不能为空")
    private String orderNo;

    @ApiModelProperty(value = "出库单列表", required = true)
    @NotEmpty(message = "出库单列表不能为空")
    @Valid
    private List<DistributorOutboundOrderDto> orderList;
}
