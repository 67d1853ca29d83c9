package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.DeliveryorderCreateRequest;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS发货单创建请求实体
 */
@ApiModel(value = "DeliveryorderCreateRequestDto", description = "维智WMS发货单创建请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class DeliveryorderCreateRequestDto extends DeliveryorderCreateRequest {
}
