package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.EntryorderCreateResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:维智WMS入库单据创建响应
 *
 */
@ApiModel(value = "EntryorderCreateResponseDto", description = "维智WMS入库单据创建响应实体")
public class EntryorderCreateResponseDto extends EntryorderCreateResponse {
}
