/*
 * One line item in the detail list of E3BSOtherAddReqDto.
 */
package com.brasanor.tcbj.center.openapi.common.e3.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * e3:PCP其它入库单明细
 */
@Data
public class E3BSOtherDetailAddReqDto {
    @ApiModelProperty(name = "sku", value = "sku编码")
    private String sku;
    /**
     * Price and quantity are strings, so any number formatting is left to the caller.
     */
    @ApiModelProperty(name = "dj", value = "单价")
    private String dj;
    @ApiModelProperty(name = "sl", value = "数量")
    private String sl;
}
