/*
 * Describes one CSP dropship product by its code and sellable quantity; it is used as an element
 * of the product list response.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "CspDropshipProductDto", description = "CSP一件代发商品")
public class CspDropshipProductDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "no", value = "商品编码")
    private String no;

    /**
     * A BigDecimal, so fractional quantities are allowed.
     */
    @ApiModelProperty(name = "limitQuantity", value = "可售数量")
    private BigDecimal limitQuantity;

}
