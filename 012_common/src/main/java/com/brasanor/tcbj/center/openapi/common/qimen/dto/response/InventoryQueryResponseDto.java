package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.InventoryQueryResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:维智WMS库存查询返回实体
 *
 */
@ApiModel(value = "InventoryQueryResponseDto", description = "维智WMS库存查询响应实体")
public class InventoryQueryResponseDto extends InventoryQueryResponse {



}
