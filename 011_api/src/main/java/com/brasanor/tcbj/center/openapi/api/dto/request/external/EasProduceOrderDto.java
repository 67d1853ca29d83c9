package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;

/**
 * 生产入库单
 *
 */
@ApiModel(value = "EasProduceOrderDto", description = "EAS生产入库单请求实体")
public class EasProduceOrderDto extends EasBaseOrderDto {

}
