/*
 * Request that carries an order number and an event to update an order's state. The event is a
 * plain string, so nothing here restricts it to CspOrderStatusEnum codes such as financialAudit.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CSPUpdateCspOrderReqDto", description = "CSP订单事件更新请求")
public class CSPUpdateCspOrderReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "event", value = "事件")
    private String event;

}
