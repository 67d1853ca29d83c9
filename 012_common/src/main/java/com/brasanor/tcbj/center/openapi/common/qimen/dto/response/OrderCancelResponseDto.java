package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.OrderCancelResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:维智WMS单据取消返回实体
 *
 */
@ApiModel(value = "OrderCancelResponseDto", description = "维智WMS库存查询响应实体")
public class OrderCancelResponseDto extends OrderCancelResponse {



}
