/*
 * Request body for changing one express-fee billing setting, chosen by id, to a new difference
 * value.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@ApiModel(value = "ExpressCostConfigReqDto", description = "快递费用计费配置ReqDto")
public class ExpressCostConfigReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * BigDecimal keeps the exact decimal, but its equals counts scale, so 1.0 and 1.00 differ
     * unless compared with compareTo.
     */
    @ApiModelProperty(name = "differenceValue", value = "差异值")
    private BigDecimal differenceValue;
}
