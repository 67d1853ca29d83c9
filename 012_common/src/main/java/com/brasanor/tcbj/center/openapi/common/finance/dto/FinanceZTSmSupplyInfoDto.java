/*
 * Supply info for one material: its code and a price.
 */
package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel(value = "FinanceZTSmSupplyInfoDto", description = "财务中台物料供货信息")
public class FinanceZTSmSupplyInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "fnumber", value = "物料编码")
    private String fnumber;

    /**
     * BigDecimal keeps the exact decimal price. Compare prices with compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    @ApiModelProperty(name = "fprice", value = "价格")
    private BigDecimal fprice;

}
