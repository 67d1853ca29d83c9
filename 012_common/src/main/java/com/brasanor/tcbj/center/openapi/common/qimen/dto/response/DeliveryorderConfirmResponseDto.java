package com.brasanor.tcbj.center.openapi.common.qimen.dto.response;

import com.qimen.api.response.DeliveryorderConfirmResponse;

import io.swagger.annotations.ApiModel;

/**
 * @Description:企业发货单据确认接口接收时响应实体
 */
@ApiModel(value = "DeliveryorderConfirmResponseDto", description = "维智WMS发库单据确认响应实体")
public class DeliveryorderConfirmResponseDto extends DeliveryorderConfirmResponse {

}
