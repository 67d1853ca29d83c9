/*
 * Carries the order-level part of an SAP sales-order audit request (the SAP and external order
 * numbers, a credit check flag and the order lines), with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>销售单审核请求dto</p>
 */
@Data
@ApiModel(value = "SaleOrderSapAuditReqDto",description = "sap销售单审核请求dto")
public class SaleOrderSapAuditReqDto {
    @ApiModelProperty(name = "sapOrderNo",value = "SAP销售订单号")
    private String sapOrderNo;

    @ApiModelProperty(name = "customerOrderNumber",value = "外部订单号-营销云订单号")
    private String customerOrderNumber;

    /**
     * Boxed Boolean, so it stays null when the status is not set, unlike a primitive that would
     * default to false.
     */
    @ApiModelProperty(name = "creditCheckStatus",value = "信用检查状态")
    private Boolean creditCheckStatus;

    /**
     * Starts as an empty list so a new instance never has a null item list, though the generated
     * setter can still replace it with null.
     */
    @ApiModelProperty(name = "itemList",value = "订单项列表")
    private List<SaleOrderItemSapAuditReqDto> itemList = new ArrayList<>();


}
