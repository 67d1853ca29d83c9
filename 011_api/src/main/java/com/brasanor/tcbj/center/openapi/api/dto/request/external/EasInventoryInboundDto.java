/*
 * Request for an EAS stock inbound document, adding no fields to EasBaseOrderDto.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "EasInventoryInboundDto", description = "EAS库存入库单请求实体")
public class EasInventoryInboundDto extends EasBaseOrderDto {

}
