/*
 * Holds two summed insurance results as BigDecimal and performs no computation itself.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description 投保结果汇总
 **/
@Data
public class ReInsuranceBillSumDto {
    /**
     * The Swagger name drops the Sum suffix, but Lombok's accessors follow the field name, for
     * example getInsureTotalPriceSum.
     */
    @ApiModelProperty(name = "insureTotalPrice", value = "单票总价值（=数量X投保单价累积之和）(为空时表示计算异常，取不到数据计算)")
    private BigDecimal insureTotalPriceSum;

    @ApiModelProperty(name = "insureFee", value = "保费【1.如果单票总价值大于10万（可配置），则保费=总单价值*费率 2.投保金额未达到10万（可配置），保费为0。配置项=系统配置》通用配置》投保限制】")
    private BigDecimal insureFeeSum;

}
