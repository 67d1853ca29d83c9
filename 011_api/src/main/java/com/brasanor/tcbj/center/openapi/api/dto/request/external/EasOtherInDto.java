package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @description EAS其他入库单请求实体
 */
@Data
@ApiModel(value = "EasOtherInDto", description = "EAS其他入库单请求实体")
public class EasOtherInDto extends EasBaseOrderDto {


}
