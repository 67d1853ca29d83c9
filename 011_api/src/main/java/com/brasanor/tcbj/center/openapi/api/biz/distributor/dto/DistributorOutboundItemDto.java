/*
 * Holds one product line of an outbound shipment; its constraints are checked when the enclosing
 * order's items list is validated through @Valid.
 */
package com.brasanor.tcbj.center.openapi.api.biz.distributor.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 出库商品明细
 */
@Data
@ApiModel(value = "出库商品明细")
public class DistributorOutboundItemDto {

    @ApiModelProperty(value = "云禾产品编码", required = true)
    @NotEmpty(message = "云禾产品编码不能为空")
    private String productCode;

    @ApiModelProperty("生产批号")
    private String batchNo;

    @ApiModelProperty(value = "出库数量", required = true)
    @NotNull(message = "出库数量不能为空")
    @Min(value = 1, message = "出库数量最小为1")
    private Integer inoutQty;
}
