/*
 * Describes one transfer difference line with a product code, a batch number and a BigDecimal
 * quantity, which keeps fractional amounts exact.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * csp wms调拨差异单详情请求体
 */
@Data
public class AllotDifferenceItemDto {

    @ApiModelProperty(name = "productCode", value = "产品编码")
    private String productCode;

    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

}
