package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.InventoryQueryRequest;

import io.swagger.annotations.ApiModel;

/**
 * 维智WMS库存查询请求实体
 */
@ApiModel(value = "InventoryQueryRequestDto", description = "维智WMS库存查询请求实体")
public class InventoryQueryRequestDto extends InventoryQueryRequest {
}
