package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @description EAS其他出库单请求实体
 */
@Data
@ApiModel(value = "EasOtherOutDto", description = "EAS其他出库单请求实体")
public class EasOtherOutDto extends EasBaseOrderDto {

}
