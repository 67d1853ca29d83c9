/*
 * Request body for ICspDropshipInventoryApi.query, posted as JSON to
 * /v1/csp/dropship/inventory/query and answered with a RestResponse wrapping
 * CspDropshipInventoryQueryRespDto. It names a tenant, a list of short product codes, a business
 * type from the two documented values, and an optional split flag.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * CSP一件代发库存查询请求 DTO
 *
 */
@Data
@ApiModel("CSP一件代发库存查询请求")
public class CspDropshipInventoryQueryReqDto implements Serializable {

    /**
     * The flag acceptSplit is a String, so "1" is sent as text, not a number.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 小B商城租户ID
     */
    @ApiModelProperty(value = "小B商城租户ID", required = true)
    private String tenantId;

    /**
     * 商品编码列表（短编码）
     */
    @ApiModelProperty(value = "商品编码列表（短编码）", required = true)
    private List<String> productNos;

    /**
     * 业务类型：dealer_channel_order/special_channel_order
     */
    @ApiModelProperty(value = "业务类型：dealer_channel_order/special_channel_order", required = true)
    private String bizzType;

    /**
     * 是否接受拆单，1=渠道仓优先
     */
    @ApiModelProperty(value = "是否接受拆单，1=渠道仓优先")
    private String acceptSplit;
}
