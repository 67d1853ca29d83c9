/*
 * One line of a pushed allot difference: a product code, a batch number and a quantity.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class PushAllotDifferenceItemDto {

    @ApiModelProperty(name = "productCode", value = "产品编码")
    private String productCode;

    /**
     * BigDecimal keeps fractional quantities exact, and the field stays null until it is set.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
}
