/*
 * One product line of a dropship order: a short product code and a quantity. Quantity is an
 * Integer, so a value left out of the JSON stays null, not 0.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * CSP一件代发订单明细 DTO
 *
 */
@Data
@ApiModel("CSP一件代发订单明细")
public class CspDropshipOrderItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商品编码（短编码）
     */
    @ApiModelProperty(value = "商品编码（短编码）", required = true)
    private String productNo;

    /**
     * 商品数量
     */
    @ApiModelProperty(value = "商品数量", required = true)
    private Integer quantity;
}
