/*
 * Order message record holding an order id, a message id, a type and the queue named by method,
 * all as strings.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "OrderInfoRespDto", description = "订单消息信息")
public class OrderInfoRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderId", value = "订单号")
    private String orderId;

    @ApiModelProperty(name = "messageId", value = "消息ID")
    private String messageId;

    /**
     * A String such as "1" for an order or "2" for a return, per its description; no enum enforces
     * these values.
     */
    @ApiModelProperty(name = "type", value = "类型：1订单，2退单")
    private String type;

    @ApiModelProperty(name = "method", value = "消息队列")
    private String method;

}
