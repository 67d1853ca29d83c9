package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.StockoutConfirmRequest;

import io.swagger.annotations.ApiModel;

/**
 * 维智WMS入库单据请求实体
 */
@ApiModel(value = "StockoutConfirmRequestDto", description = "维智WMS入库单据请求实体")
public class StockoutConfirmRequestDto extends StockoutConfirmRequest {
}
