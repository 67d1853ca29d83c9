/*
 * Request body for approving a cargo-loss allot order. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and the Swagger annotations document the three string fields.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CSPCargoLossAllotOrderApprovalReqDto", description = "CSP货损调拨单审批请求")
public class CSPCargoLossAllotOrderApprovalReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "event", value = "事件")
    private String event;

    /**
     * The event and trigger fields are plain strings, so nothing here limits them to a known set
     * of values.
     */
    @ApiModelProperty(name = "trigger", value = "触发方")
    private String trigger;

}
