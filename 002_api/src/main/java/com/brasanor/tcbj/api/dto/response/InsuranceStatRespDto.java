/*
 * Response DTO for insurance figures: a shipment's total value and its premium.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
* 
* @description 保费表
*/
@Data
public class InsuranceStatRespDto {

    /**
     * Both fields start at zero rather than null, so they can be summed without a null check.
     */
    @ApiModelProperty(name = "insureTotal", value = "单票总价值")
    private BigDecimal insureTotal = BigDecimal.ZERO;

    @ApiModelProperty(name = "insureCost", value = "保费")
    private BigDecimal insureCost = BigDecimal.ZERO;

}
