/*
 * Returns the number of a newly created after-sales order.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("创建售后单")
public class ReturnOrderResponseDto {

    @ApiModelProperty(value = "售后单号", name = "returnNo")
    private String returnNo;

    public ReturnOrderResponseDto(String returnNo) {
        this.returnNo = returnNo;
    }
}
