/*
 * Carrier name and tracking number pair; Lombok's @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ShippingDto {
    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    private String shippingCode;
}
