/*
 * Request body for ICspDropshipInventoryApi.queryProductList, posted as JSON to
 * /v1/csp/dropship/inventory/product/list, carrying the tenantId and an order type documented as
 * dealer_channel_order.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * CSP一件代发商品清单查询请求 DTO
 */
@Data
@ApiModel("CSP一件代发商品清单查询请求")
public class CspDropshipProductListQueryReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 商家编码 */
    @ApiModelProperty(value = "商家编码", required = true)
    private String tenantId;

    /** 订单类型 */
    @ApiModelProperty(value = "订单类型：dealer_channel_order", required = true)
    private String specOrderType;
}
