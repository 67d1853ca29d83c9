/*
 * Summary of a material request for one combination of warehouse, SKU and batch, with its
 * quantity.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes warehouseCode, skuCode, batch and quantity in declaration order,
 * so reordering the fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "MaterialApplySummaryDto", description = "物料申请汇总")
public class MaterialApplySummaryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "skuCode", value = "商品编码")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "quantity", value = "数量")
    private Integer quantity;

}
