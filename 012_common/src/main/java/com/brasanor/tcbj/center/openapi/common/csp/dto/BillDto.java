/*
 * Wraps a list of ShippingDto entries as logistics information. Lombok @Data supplies its
 * accessors.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class BillDto {

    @ApiModelProperty(name = "shippingDtoList", value = "物流信息")
    private List<ShippingDto> shippingDtoList;
}
