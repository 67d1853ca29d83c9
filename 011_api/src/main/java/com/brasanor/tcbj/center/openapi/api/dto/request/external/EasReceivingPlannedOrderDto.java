package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 采购/委外收货单
 *
 */
@Data
@ApiModel(value = "EasReceivingPlannedOrderDto", description = "EAS采购/委外收货单请求实体")
public class EasReceivingPlannedOrderDto extends EasBaseOrderDto {

}
