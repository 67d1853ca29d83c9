/*
 * Groups the picked items of one notice order inside a pickup request. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString, so the class itself holds only field
 * declarations.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * WMS拣货信息订单
 */
@ApiModel(value = "WmsShippingPickupOrderDto", description = "WMS拣货信息订单")
@Data
public class WmsShippingPickupOrderDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "通知单号", required = true)
    private String noticeOrderNo;

    @ApiModelProperty(value = "产品明细列表", required = true)
    private List<WmsShippingPickupItemDto> itemList;
}
