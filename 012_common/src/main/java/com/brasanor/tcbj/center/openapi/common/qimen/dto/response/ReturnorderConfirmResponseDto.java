package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.ReturnorderConfirmResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:相应WMS退单据确认实体
 *
 */
@ApiModel(value = "ReturnorderConfirmResponseDto", description = "维智WMS退单据确认响应实体")
public class ReturnorderConfirmResponseDto extends ReturnorderConfirmResponse {
}
