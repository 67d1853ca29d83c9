/*
 * Request body for cancelling an order in E3: orderNo names the order to cancel, businessOrderNo
 * only goes into logs; Lombok @Data generates the accessors.
 */
package com.brasanor.tcbj.center.openapi.common.e3.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class E3BsOtherCancelReqDto {

    @ApiModelProperty(name = "businessOrderNo", value = "用于记录日志")
    private String businessOrderNo;
    
    @ApiModelProperty(name = "orderNo", value = "取消E3的单号")
    private String orderNo;

}
