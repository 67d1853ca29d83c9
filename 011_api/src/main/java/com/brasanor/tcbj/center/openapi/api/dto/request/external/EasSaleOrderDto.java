/*
 * Extends the shared EAS order request with the RDC shipping base, the shipping base and the CRM
 * customer order number; Lombok's @Data adds accessors for these three fields.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description 销售订单
 */
@Data
@ApiModel(value = "EasSaleOrderDto", description = "EAS销售订单请求实体")
public class EasSaleOrderDto extends EasBaseOrderDto {

    @ApiModelProperty(name = "sendBase", value = "RDC发货基地")
    private String sendBase;
    @ApiModelProperty(name = "whouseBase", value = "发货基地")
    private String whouseBase;
    @ApiModelProperty(name = "crmId", value = "CRM客户单号")
    private String crmId;

}
