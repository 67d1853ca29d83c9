/*
 * Wraps sales order statistics rows and a physical warehouse list together with grand totals of
 * order count and volume.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class SalesOrderStatisticsExtDto implements Serializable {
    /**
     * Totals start at zero, so an empty result reports 0 rather than null.
     */
    @ApiModelProperty(name = "number", value = "票数")
    private Long totalNumber = 0L;

    @ApiModelProperty(name = "totalVolume", value = "体积")
    private BigDecimal totalVolume = BigDecimal.ZERO;

    @ApiModelProperty(name = "list", value = "体积")
    private List<SalesOrderStatisticsDto> list;

    @ApiModelProperty(name = "warehouses", value = "物理仓列表")
    private List<WarehouseExtRespDto> warehouses;
}
