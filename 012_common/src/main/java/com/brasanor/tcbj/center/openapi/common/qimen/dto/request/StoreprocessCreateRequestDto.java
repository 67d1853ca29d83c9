/*
 * Warehouse processing-order create request that extends the SDK's StoreprocessCreateRequest. It
 * adds a header and lines whose types are borrowed from ReturnorderCreateRequest.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.ReturnorderCreateRequest;
import com.qimen.api.request.StoreprocessCreateRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS仓内加工单创建请求实体
 */
@ApiModel(value = "StoreprocessCreateRequestDto", description = "维智WMS仓内加工单创建请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreprocessCreateRequestDto extends StoreprocessCreateRequest {

    /**
     * 单据头，沿用退货入库单的单据头结构
     */
    @ApiModelProperty(name = "returnOrder", value = "单据头")
    private ReturnorderCreateRequest.ReturnOrder returnOrder;

    /**
     * The lines reuse ReturnorderCreateRequest.OrderLine, and this field exists in addition to
     * whatever fields the parent declares.
     */
    @ApiModelProperty(name = "orderLines", value = "订单行")
    private List<ReturnorderCreateRequest.OrderLine> orderLines;
}
