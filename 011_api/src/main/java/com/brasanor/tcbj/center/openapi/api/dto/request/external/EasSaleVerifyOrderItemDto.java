/*
 * One line of an EAS sales check: a detail id, a SKU code and a quantity.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "EasSaleVerifyOrderItemDto", description = "EAS销售核对明细")
public class EasSaleVerifyOrderItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "detailId", value = "明细ID")
    private String detailId;

    @ApiModelProperty(name = "skuCode", value = "商品编码")
    private String skuCode;

    /**
     * BigDecimal lets the quantity be fractional; Lombok's equals uses BigDecimal.equals, so
     * quantities of 2 and 2.0 count as different.
     */
    @ApiModelProperty(name = "num", value = "数量")
    private BigDecimal num;

}
