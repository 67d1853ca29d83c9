package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.StockoutConfirmResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:维智WMS出库单据确认响应实体
 *
 */
@ApiModel(value = "StockoutConfirmResponseDto", description = "维智WMS出库单据确认响应实体")
public class StockoutConfirmResponseDto extends StockoutConfirmResponse {
}
