/*
 * Request for an EAS purchase or outsourcing inbound receipt, adding nothing to EasBaseOrderDto.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "EasInPlannedOrderDto", description = "EAS采购/委外入库单请求实体")
public class EasInPlannedOrderDto extends EasBaseOrderDto {

}
