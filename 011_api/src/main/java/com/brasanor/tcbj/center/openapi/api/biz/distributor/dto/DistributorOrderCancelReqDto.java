/*
 * Carries a cancel notice for one order; Lombok generates its getters, setters, equals, hashCode
 * and toString.
 */
package com.brasanor.tcbj.center.openapi.api.biz.distributor.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotEmpty;

/**
 * 配送商订单取消请求
 */
@Data
@ApiModel(value = "配送商订单取消通知请求")
public class DistributorOrderCancelReqDto {

    /**
     * A null or empty order number fails Bean Validation, but a whitespace-only value still
     * passes.
     */
    @ApiModelProperty(value = "云禾订单号", required = true)
    @NotEmpty(message = "订单号不能为空")
    private String orderNo;

    @ApiModelProperty(value = "取消原因")
    private String cancelReason;
}
