package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.DeliveryorderConfirmRequest;

import io.swagger.annotations.ApiModel;

/**
 * 维智WMS发货单确认单据请求实体
 */
@ApiModel(value = "DeliveryorderConfirmRequestDto", description = "维智WMS发货单确认单据请求实体")
public class DeliveryorderConfirmRequestDto extends DeliveryorderConfirmRequest {
}
