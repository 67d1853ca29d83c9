/*
 * Reply to an order-event update, holding a numeric code and a message.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CSPUpdateCspOrderRespDto", description = "CSP订单事件更新响应")
public class CSPUpdateCspOrderRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a primitive int, so a code that was never set reads as 0, which is the value the
     * property text calls success.
     */
    @ApiModelProperty(name = "code", value = "状态码，0为成功")
    private int code;

    @ApiModelProperty(name = "msg", value = "信息")
    private String msg;

}
