/*
 * Carries a transfer order status push that links the channel order number to the internal
 * transfer number.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * csp wms调拨单状态推送请求体
 */
@Data
public class AllotOrderStatusReqDto {

    @ApiModelProperty(name = "no", value = "csp渠道单号")
    private String no;

    @ApiModelProperty(name = "tpNo", value = "ocs调拨单号")
    private String tpNo;

    /**
     * The state code is a String, so compare codes with equals.
     */
    @ApiModelProperty(name = "event", value = "订单状态编码(5-已发货,6-已收货,10-已完成)")
    private String stateCode;
}
