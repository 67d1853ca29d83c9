/*
 * Holds three freight-bill totals (bill count, summed detail count and summed transport fee) as a
 * response object documented for Swagger.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates the accessors, equals, hashCode and toString; all fields are nullable wrappers,
 * so an unset total reads as null, not zero.
 */
@Data
@ApiModel(value = "LogisticsBillCountDto", description = "物流运费账单统计")
public class LogisticsBillCountDto {

    /**
     * 账单数
     */
    @ApiModelProperty(name = "billCountSum", value = "账单数")
    private Long billCountSum;

    /**
     * 明细数合计
     */
    @ApiModelProperty(name = "detailCountSum", value = "明细数合计")
    private Long detailCountSum;

    /**
     * 物流费合计
     */
    @ApiModelProperty(name = "totalTransportAmountSum", value = "物流费合计")
    private BigDecimal totalTransportAmountSum;
}
