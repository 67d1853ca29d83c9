/*
 * Status update for a special-channel order. It gives the order number, the order type and the new
 * status as strings, and its shipping details travel as a list of ShippingDto.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "CSPUpdateSpecialChannelOrderReqDto", description = "CSP特渠订单状态更新请求")
public class CSPUpdateSpecialChannelOrderReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * A list that was never set stays null, and nothing here requires any entries, so readers must
     * handle both null and empty.
     */
    @ApiModelProperty(name = "shippingDtoList", value = "发货信息")
    private List<ShippingDto> shippingDtoList;

}
