package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.EntryorderConfirmRequest;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS入库单确认请求实体
 */
@ApiModel(value = "EntryorderConfirmRequestDto", description = "维智WMS入库单确认请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryorderConfirmRequestDto extends EntryorderConfirmRequest {
}
