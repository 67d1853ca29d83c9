/*
 * Request body for getOrderState, posted as JSON to /v1/csp/dropship/order/state, where
 * thirdPartyOrderNo selects the order whose state is returned.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * CSP一件代发订单状态查询请求 DTO
 *
 */
@Data
@ApiModel("CSP一件代发订单状态查询请求")
public class CspDropshipOrderStateReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 小B订单号 */
    @ApiModelProperty(value = "小B商城订单号", required = true)
    private String thirdPartyOrderNo;
}
