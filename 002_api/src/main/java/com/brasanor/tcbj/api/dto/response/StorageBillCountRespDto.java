/*
 * Returns two storage bill totals to API callers: the month's actual total board count and the
 * summed storage fee, both held as BigDecimal so the sums stay exact.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class StorageBillCountRespDto {
    @ApiModelProperty(name = "allMonthSupportSum", value = "月实际总板数")
    private BigDecimal allMonthSupportSum;

    @ApiModelProperty(name = "totalWarehouseCostSum", value = "合计仓储费")
    private BigDecimal totalWarehouseCostSum;
}
