/*
 * Carries one line of an SAP sales-order audit request, with Lombok generating accessors, equals,
 * hashCode and toString; instances sit in the item list of the order-level audit request.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>销售单项审核请求dto</p>
 */
@Data
@ApiModel(value = "SaleOrderItemSapAuditReqDto",description = "sap销售单项请求dto")
public class SaleOrderItemSapAuditReqDto {
    @ApiModelProperty(name = "sapOrderItemId",value = "SAP销售订单行号")
    private String sapOrderItemId;

    @ApiModelProperty(name = "customerOrderItemNumber",value = "外部订单行号-营销云订单行号")
    private String customerOrderItemNumber;

    @ApiModelProperty(name = "material",value = "SAP销售订单行号")
    private String material;

    /**
     * Boxed Long, so a missing quantity stays null rather than defaulting to 0.
     */
    @ApiModelProperty(name = "qty",value = "数量")
    private Long qty;

}
