/*
 * Holds the inputs for cancelling a platform order; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrderCancelReqDto {

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;
    /**
     * releaseState starts at 1, so a request that never sets it keeps 1 rather than null; an
     * explicit null from the caller still overrides it.
     */
    @ApiModelProperty(name = "releaseState", value = "是否释放预占库存")
    private Integer releaseState = 1;
    @ApiModelProperty(name = "channelType", value = "取消类型")
    private Integer channelType;
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;
    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态")
    private String platformOrderStatus;
    @ApiModelProperty(name = "ifCancelIntegral", value = "平台订单状态")
    private String ifCancelIntegral;
}
