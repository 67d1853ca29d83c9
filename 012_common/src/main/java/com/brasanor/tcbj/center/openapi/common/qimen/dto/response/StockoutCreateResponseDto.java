package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.StockoutCreateResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:维智WMS出库单据创建响应实体
 *
 */
@ApiModel(value = "StockoutCreateResponseDto", description = "维智WMS出库单据确认响应实体")
public class StockoutCreateResponseDto extends StockoutCreateResponse {
}
