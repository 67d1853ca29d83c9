/*
 * Response DTO for logistics report totals: volume, weight, box count and logistics cost.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class LogisticsReportStatRespDto {

    /**
     * All four totals start at BigDecimal.ZERO, so an empty report gives zeros instead of nulls.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume = BigDecimal.ZERO;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight = BigDecimal.ZERO;

    /**
     * The box count is a BigDecimal like the other totals, not an integer type.
     */
    @ApiModelProperty(name = "boxNum", value = "箱数")
    private BigDecimal boxNum = BigDecimal.ZERO;

    @ApiModelProperty(name = "logisticsCost", value = "合计物流费")
    private BigDecimal logisticsCost = BigDecimal.ZERO;

}
