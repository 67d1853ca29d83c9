/*
 * Request to cancel a pushed Jzt order. The order is named by its third-party order code, and a
 * reason is optional because Swagger does not mark it required.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true folds the base class into equals and hashCode, though the base declares no
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "JztCancelReqDto", description = "九州通取消订单请求")
public class JztCancelReqDto extends JztBaseReqDto {

    /** 三方订单号：推送订单时的 thirdOrderCode */
    @ApiModelProperty(value = "三方订单号", required = true)
    private String thirdOrderCode;

    /** 取消原因 */
    @ApiModelProperty(value = "取消原因")
    private String remark;
}
