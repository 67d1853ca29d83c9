/*
 * Wraps a CSP dropship product list query: the status fields, the products as
 * CspDropshipProductDto entries, a map from product code to sellable quantity, and the raw
 * response.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@ApiModel(value = "CspDropshipProductListQueryRespDto", description = "CSP一件代发商品清单查询响应")
public class CspDropshipProductListQueryRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "success", value = "是否成功")
    private Boolean success;

    @ApiModelProperty(name = "code", value = "状态码")
    private String code;

    @ApiModelProperty(name = "message", value = "信息")
    private String message;

    /**
     * products and inventoryMap are independent fields, so nothing here keeps the map in step with
     * each entry's limitQuantity.
     */
    @ApiModelProperty(name = "products", value = "商品清单")
    private List<CspDropshipProductDto> products;

    @ApiModelProperty(name = "inventoryMap", value = "库存：商品编码 -> 可售数量")
    private Map<String, BigDecimal> inventoryMap;

    @ApiModelProperty(name = "rawData", value = "原始响应")
    private String rawData;

}
