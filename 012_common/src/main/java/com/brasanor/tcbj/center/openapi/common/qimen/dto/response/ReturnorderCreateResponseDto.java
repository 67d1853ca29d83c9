package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.ReturnorderCreateResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:相应WMS退单创建实体
 *
 */
@ApiModel(value = "ReturnorderCreateResponseDto", description = "维智WMS退单创建响应实体")
public class ReturnorderCreateResponseDto extends ReturnorderCreateResponse {
}
