package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.EntryorderConfirmResponse;

import io.swagger.annotations.ApiModel;

/**
 *
 * @Description:维智WMS入库单据确认响应
 *
 */
@ApiModel(value = "EntryorderConfirmResponseDto", description = "维智WMS入库单据创建响应实体")
public class EntryorderConfirmResponseDto extends EntryorderConfirmResponse {
}
