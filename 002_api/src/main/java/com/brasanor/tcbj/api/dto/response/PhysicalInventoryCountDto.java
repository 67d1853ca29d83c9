/*
 * Holds summed inventory quantities for the physical-warehouse availability report, with Lombok
 * @Data generating every getter, setter, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 物理仓可用报表统计数据dto
 */
@Data
@ApiModel(value = "PhysicalInventoryCountDto", description = "物理仓可用报表统计数据dto")
public class PhysicalInventoryCountDto {

    /**
     * Lombok names the accessor getWaitInspectionAvailable after the field, not after the Swagger
     * name given here.
     */
    @ApiModelProperty(name = "waitInspectionAvailableEnd", value = "待检可用库存")
    private BigDecimal waitInspectionAvailable;

    @ApiModelProperty(name = "available", value = "总可用库存")
    private BigDecimal available;

    @ApiModelProperty(name = "balance", value = "总即时库存")
    private BigDecimal balance;

    /**
     * BigDecimal keeps fractional quantities exact, and totals left unset stay null.
     */
    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    @ApiModelProperty(name = "lockInventory", value = "锁定库存")
    private BigDecimal lockInventory;

    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;

}
