package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.DeliveryorderCreateResponse;

import io.swagger.annotations.ApiModel;

/**
 * @Description:企业发货单据创建响应实体
 */
@ApiModel(value = "DeliveryorderCreateResponseDto", description = "维智WMS发库单据创建响应实体")
public class DeliveryorderCreateResponseDto extends DeliveryorderCreateResponse {

}
