/*
 * Reports the state of one CSP dropship order. It pairs the order number with the mall-side order
 * number and carries a state code with its display name, an update time and the raw response.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CspDropshipOrderStateRespDto", description = "CSP一件代发订单状态")
public class CspDropshipOrderStateRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "thirdPartyOrderNo", value = "小B商城订单号")
    private String thirdPartyOrderNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "state", value = "状态")
    private String state;

    @ApiModelProperty(name = "stateName", value = "状态名称")
    private String stateName;

    /**
     * updateTime is kept as an unparsed String.
     */
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private String updateTime;

    @ApiModelProperty(name = "rawData", value = "原始响应")
    private String rawData;

}
