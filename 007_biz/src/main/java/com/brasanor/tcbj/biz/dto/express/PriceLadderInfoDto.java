package com.brasanor.tcbj.biz.dto.express;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One step of a contract's price ladder (its priceRange JSON): totals from minPrice up to, not
 * including, maxPrice get discountRate; a step without maxPrice has no upper bound.
 */
@Data
public class PriceLadderInfoDto implements Serializable {

    @ApiModelProperty(value = "最小金额")
    private BigDecimal minPrice;

    @ApiModelProperty(value = "最大金额")
    private BigDecimal maxPrice;

    @ApiModelProperty(value = "折扣率")
    private BigDecimal discountRate;
}
