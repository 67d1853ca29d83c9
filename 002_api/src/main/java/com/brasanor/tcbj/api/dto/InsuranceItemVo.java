/*
 * Carries one goods line for premium calculation, with a long code, an item type and two prices;
 * Lombok generates accessors, equals, hashCode, toString and the no-argument constructor.
 */
package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 保费计算所需商品明细VO对象
 */
@ApiModel(value = "InsuranceItemVo", description = "保费计算所需商品明细VO对象")
@Data
@NoArgsConstructor
public class InsuranceItemVo {

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    /**
     * Both prices are BigDecimal, so amounts keep exact decimal digits, and nothing in this class
     * relates one price to the other.
     */
    @ApiModelProperty(name = "recommendPrice", value = "建议零售价")
    private BigDecimal recommendPrice;

    @ApiModelProperty(name = "claimPrice", value = "投保零售价")
    private BigDecimal claimPrice;
}
