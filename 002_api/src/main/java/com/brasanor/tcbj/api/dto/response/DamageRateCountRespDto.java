/*
 * Holds damage statistics: damaged order count, damaged product quantity and damaged amount,
 * alongside total shipped orders and shipped product quantity; no rate itself is stored, only
 * these counts and the amount.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 破损率统计明细对象
 * </p>
 *
 */
@ApiModel(value = "DamageRateCountRespDto", description = "破损率统计明细对象")
@Data
public class DamageRateCountRespDto {
    @ApiModelProperty(name = "damageOrderNum", value = "总破损票数（订单量）")
    private Integer damageOrderNum;

    @ApiModelProperty(name = "damageTotalNum", value = "总破损数量（产品数）")
    private Integer damageTotalNum;

    /**
     * The amount is a BigDecimal for exact money values, while the counts are Integer wrappers
     * that may be null.
     */
    @ApiModelProperty(name = "damageTotalAmount", value = "总破损金额")
    private BigDecimal damageTotalAmount;

    @ApiModelProperty(name = "totalOrderNum", value = "总发货票数（订单量）")
    private Integer totalOrderNum;

    @ApiModelProperty(name = "totalNum", value = "总发货数量（产品数）")
    private Integer totalNum;
}
